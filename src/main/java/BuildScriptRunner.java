/*
 * Builds a Gradle root project in memory for a directory, applies the java, Spring Boot and
 * dependency-management plugins, then runs the script class so the returned Project holds the
 * script's settings. The plugins are applied before script.run() because the script configures
 * extensions and configurations that those plugins create. main evaluates a directory and prints
 * the coordinates, source compatibility, repositories, each source set's declared dependencies
 * with their resolved versions, and the test framework.
 */
import java.io.File;
import java.io.IOException;
import java.util.Set;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.artifacts.result.ResolvedComponentResult;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.SourceSet;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/** Does what Gradle does for this build script: creates the root project, applies the plugins, then runs the script. */
public final class BuildScriptRunner {

    public static Project evaluate(File projectDir) throws IOException {
        // Canonicalising turns "." into a real path so getName() yields a directory name: "."
        // inside /work/app gives the project name "app" rather than ".".
        File dir = projectDir.getCanonicalFile();
        Project project = ProjectBuilder.builder()
                .withProjectDir(dir)
                .withName(dir.getName())
                .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
                .build();
        // The script's plugins block, which Gradle compiles into a class of its own.
        project.getPluginManager().apply("java");
        project.getPluginManager().apply("org.springframework.boot");
        project.getPluginManager().apply("io.spring.dependency-management");
        build_4yf3mged5drpdx3597epfdc2d script = new build_4yf3mged5drpdx3597epfdc2d();
        // init must come before run, because it hands the script the project and its service
        // registry, and the registry is reachable only through ProjectInternal.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    public static void main(String[] args) {
        try {
            // With no argument the current directory is evaluated.
            Project project = evaluate(new File(args.length > 0 ? args[0] : "."));
            System.out.println(project.getGroup() + ":" + project.getName() + ":" + project.getVersion());
            JavaPluginExtension java = project.getExtensions().getByType(JavaPluginExtension.class);
            System.out.println("sourceCompatibility: " + java.getSourceCompatibility());
            for (ArtifactRepository repository : project.getRepositories()) {
                System.out.println("repository: " + repository.getName() + " "
                        + ((UrlArtifactRepository) repository).getUrl());
            }
            for (SourceSet sourceSet : java.getSourceSets()) {
                String configuration = sourceSet.getImplementationConfigurationName();
                // Each declared dependency is looked up in the classpath that its source set compiles against.
                Set<ResolvedComponentResult> resolved = project.getConfigurations()
                        .getByName(sourceSet.getCompileClasspathConfigurationName())
                        .getIncoming().getResolutionResult().getAllComponents();
                for (Dependency dependency : project.getConfigurations().getByName(configuration).getDependencies()) {
                    // The first resolved component with the same group and name supplies the
                    // version, and components without module coordinates are skipped; a dependency
                    // absent from the compile classpath prints "unresolved".
                    String version = resolved.stream()
                            .filter(c -> c.getModuleVersion() != null
                                    && c.getModuleVersion().getGroup().equals(dependency.getGroup())
                                    && c.getModuleVersion().getName().equals(dependency.getName()))
                            .map(c -> c.getModuleVersion().getVersion())
                            .findFirst().orElse("unresolved");
                    System.out.println(configuration + ": " + dependency.getGroup() + ":" + dependency.getName() + ":" + version);
                }
            }
            // getByName throws when there is no test task, which also ends in exit status 1.
            Test test = (Test) project.getTasks().getByName("test");
            System.out.println("test framework: " + test.getTestFramework().getClass().getSimpleName());
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
        // Gradle's services leave a non-daemon thread behind.
        System.exit(0);
    }
}
