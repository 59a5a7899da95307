/*
 * Gradle project script whose run method sets the project's group, version and
 * sourceCompatibility, then hands a closure each to repositories, dependencies and test, in that
 * order. Its dynamic calls go through a static call-site array built lazily from the names in
 * $createCallSiteArray_1, so each index used in run must match a slot there.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_4yf3mged5drpdx3597epfdc2d extends ProjectScript implements ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "1b33eb5870f7386bb0580db9edd7b71d";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference<CallSiteArray> $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }
    public build_4yf3mged5drpdx3597epfdc2d() {
        super();
        // Building the call-site array here means the first call to run finds it cached, unless
        // the soft reference has been cleared in between.
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] sites = $getCallSiteArray();
            new GStringImpl(new Object[]{sites[0].callGroovyObjectGetProperty(this)}, new String[]{"", "/src/main/front"});
            ScriptBytecodeAdapter.setGroovyObjectProperty("com.example", build_4yf3mged5drpdx3597epfdc2d.class, this, "group");
            ScriptBytecodeAdapter.setGroovyObjectProperty("0.0.1-SNAPSHOT", build_4yf3mged5drpdx3597epfdc2d.class, this, "version");
            ScriptBytecodeAdapter.setGroovyObjectProperty("1.8", build_4yf3mged5drpdx3597epfdc2d.class, this, "sourceCompatibility");
            // Index 1 is repositories, 2 is dependencies and 3 is test; reordering the names
            // without these indexes would invoke the wrong method.
            sites[1].callCurrent(this, new RepositoriesClosure(this, this));
            sites[2].callCurrent(this, new DependenciesClosure(this, this));
            return sites[3].callCurrent(this, new TestClosure(this, this));
        } catch (Throwable t) {
            // Any Throwable from the dynamic calls, checked ones included, reaches the caller
            // unchanged in type, so run needs no throws clause.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from ScriptBytecodeAdapter.initMetaClass; only this exact
        // class uses the cached ClassInfo.
        if (getClass() != build_4yf3mged5drpdx3597epfdc2d.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "projectDir";
        ss[1] = "repositories";
        ss[2] = "dependencies";
        ss[3] = "test";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The length 4 must match the count of names set below and the highest index used in run
        // plus one.
        String[] ss = new String[4];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(build_4yf3mged5drpdx3597epfdc2d.class, ss);
    }

    // The call-site array is held softly and rebuilt once it has been collected.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Instrumentation runs on every newly built array, including one rebuilt after the soft
        // reference was cleared.
        Instrumented.groovyCallSites(array);
        return array;
    }
}
