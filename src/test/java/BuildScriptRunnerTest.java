/*
 * Evaluates the build once for the whole class and checks the resulting project: its coordinates
 * and Java 8 source compatibility, Maven Central as the only repository, the two declared starters
 * and the version they resolve to, and JUnit Platform on the test task. Every test reads the same
 * Project, so no test may change it without affecting the others.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.artifacts.result.ResolvedComponentResult;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptRunnerTest {

    @TempDir
    static File projectDir;
    static Project project;

    @BeforeAll
    static void evaluate() throws Exception {
        // Runs once before all tests; if evaluation throws, every test in the class fails.
        project = BuildScriptRunner.evaluate(projectDir);
    }

    @org.junit.jupiter.api.Test
    void setsCoordinatesAndSourceCompatibility() {
        assertEquals("com.example", project.getGroup());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
        assertEquals(JavaVersion.VERSION_1_8,
                project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
    }

    @org.junit.jupiter.api.Test
    void usesMavenCentralOnly() {
        List<ArtifactRepository> repositories = List.copyOf(project.getRepositories());
        assertEquals(1, repositories.size());
        // The expected string includes the trailing slash, because the comparison is made on the
        // URI's text.
        assertEquals("https://repo.maven.apache.org/maven2/",
                ((MavenArtifactRepository) repositories.get(0)).getUrl().toString());
    }

    @org.junit.jupiter.api.Test
    void declaresStartersThatResolveToBootVersion() {
        assertEquals(List.of("org.springframework.boot:spring-boot-starter-web"), declared("implementation"));
        assertEquals(List.of("org.springframework.boot:spring-boot-starter-test"), declared("testImplementation"));
        // Resolving testRuntimeClasspath fetches metadata from the configured repository unless it
        // is already cached in the Gradle home.
        List<String> resolved = project.getConfigurations().getByName("testRuntimeClasspath")
                .getIncoming().getResolutionResult().getAllComponents().stream()
                .map(ResolvedComponentResult::getModuleVersion)
                .map(m -> m.getGroup() + ":" + m.getName() + ":" + m.getVersion())
                .collect(Collectors.toList());
        // declared() ignores versions, so only these checks pin the version that resolution chose;
        // resolved::toString lists every component, but only when an assertion fails.
        assertTrue(resolved.contains("org.springframework.boot:spring-boot-starter-web:2.7.18"), resolved::toString);
        assertTrue(resolved.contains("org.springframework.boot:spring-boot-starter-test:2.7.18"), resolved::toString);
    }

    @org.junit.jupiter.api.Test
    void testTaskUsesJUnitPlatform() {
        // The options object is a JUnitPlatformOptions only when the test task was switched to
        // JUnit Platform.
        assertInstanceOf(JUnitPlatformOptions.class, ((Test) project.getTasks().getByName("test")).getOptions());
    }

    /**
     * Returns "group:name" for each dependency declared directly in the named configuration,
     * leaving out versions and inherited dependencies.
     */
    private static List<String> declared(String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(d -> d.getGroup() + ":" + d.getName())
                .collect(Collectors.toList());
    }
}
