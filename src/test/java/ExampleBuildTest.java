/*
 * Each test copies the example build into a fresh temporary folder, runs the system gradle command
 * there, and checks the exit code, the merged console output and the files the run produced. The
 * example.dir and utilities.jar system properties must be set; the second is passed to the build
 * as -PutilitiesJar. Tests stay independent because the copy is remade before each one and output
 * holds only the latest run.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.gradle.api.JavaVersion;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs Debian's Gradle on a copy of the example build, with this project's jar on its buildscript
 * classpath, and reads what the build wrote.
 */
public class ExampleBuildTest {
    /**
     * JUnit deletes this folder after each test, along with the copied build and any repository or
     * upload folders made inside it.
     */
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    private Path example;
    /**
     * Overwritten by every gradle call, so assertions always see the most recent run.
     */
    private String output;

    @Before
    public void copyExample() throws IOException {
        Path source = Paths.get(System.getProperty("example.dir"));
        example = temporaryFolder.newFolder("example").toPath();
        try (Stream<Path> files = Files.walk(source)) {
            // Skips any path with a segment named build or .gradle at any depth. For example,
            // hibernate-core/build/libs/x.jar matches, but build.gradle does not, since build must
            // end the path or be followed by a slash. The source root relativizes to an empty
            // string and maps onto example itself. Files.walk yields each directory before its
            // contents, so directories exist before their files are copied.
            for (Path file : files.filter(f -> !source.relativize(f).toString().matches("(.*/)?(build|\\.gradle)(/.*)?")).collect(Collectors.toList())) {
                Path target = example.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
    }

    private int gradle(String... arguments) throws Exception {
        // --no-daemon starts a separate Gradle process for every call, so no build state carries
        // from one run or test to the next.
        List<String> command = new ArrayList<>(Arrays.asList("gradle", "--no-daemon", "-PutilitiesJar=" + System.getProperty("utilities.jar")));
        command.addAll(Arrays.asList(arguments));
        // Merging stderr into stdout puts Gradle's failure messages into output, which the failure
        // tests search.
        Process process = new ProcessBuilder(command).directory(example.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a chatty build cannot stall on a full pipe while
        // the test waits.
        output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return process.waitFor();
    }

    private void succeeds(String... arguments) throws Exception {
        int exitCode = gradle(arguments);
        // On failure the message shows the command and the whole console output.
        assertEquals(output(arguments), 0, exitCode);
    }

    private String output(String... arguments) {
        return "gradle " + String.join(" ", arguments) + ":\n" + output;
    }

    private String read(String path) throws IOException {
        return new String(Files.readAllBytes(example.resolve(path)), StandardCharsets.UTF_8);
    }

    private void append(String path, String text) throws IOException {
        // APPEND without CREATE: the file must already exist in the copy, or Files.write throws.
        Files.write(example.resolve(path), text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
    }

    private Manifest manifest(String jar) throws IOException {
        // The manifest is read before the jar closes; getManifest gives null for a jar without
        // one.
        try (JarFile file = new JarFile(example.resolve(jar).toFile())) {
            return file.getManifest();
        }
    }

    /**
     * Every subproject, the no-code ones included, is expected in the repository.
     */
    private static final String[] SUBPROJECTS = {"hibernate-core", "hibernate-envers", "hibernate-infinispan", "hibernate-osgi", "documentation", "release"};

    private static final String[] GUIDES = {"quickstart", "integrationguide", "topical", "userguide", "javadocs"};

    private void assertDeployed(Path repository) {
        for (String subproject : SUBPROJECTS) {
            // Example: hibernate-core gives
            // org/hibernate/hibernate-core/5.0.0.Final/hibernate-core-5.0.0.Final-sources.jar, and
            // likewise the .jar and .pom.
            Path dir = repository.resolve("org/hibernate/" + subproject + "/5.0.0.Final");
            for (String file : new String[]{".jar", "-sources.jar", ".pom"}) {
                assertTrue(dir + file, Files.exists(dir.resolve(subproject + "-5.0.0.Final" + file)));
            }
        }
    }

    private void assertReleased(Path uploaded) throws IOException {
        // The zip is read through JarFile; each guide must exist both at the upload target and
        // inside the distribution zip.
        try (JarFile zip = new JarFile(example.resolve("release/build/distributions/hibernate-release-5.0.0.Final.zip").toFile())) {
            for (String guide : GUIDES) {
                assertTrue(guide, Files.exists(uploaded.resolve(guide + "/index.html")));
                assertTrue(guide, zip.getEntry("hibernate-release-5.0.0.Final/documentation/" + guide + "/index.html") != null);
            }
        }
    }

    @Test
    public void packageNameHelperAnswersThePackageAndFailsOutsideTheSourceDirs() throws Exception {
        // help only configures the build, so the two printlns run while outside fails only when
        // executed. A file directly under src/main/java must give an empty package, printed as [].
        append("hibernate-core/build.gradle", "\nprintln 'package: ' + determinePackageName(sourceSets.main.java, file('src/main/java/org/hibernate/Session.java'))\n"
            + "println 'default package: [' + determinePackageName(sourceSets.main.java, file('src/main/java/Top.java')) + ']'\n"
            + "task outside { doLast { determinePackageName(sourceSets.main.java, file('build.gradle')) } }\n");
        succeeds("help");
        assertTrue(output, output.contains("package: org.hibernate\n"));
        assertTrue(output, output.contains("default package: []\n"));
        // A failed build exits with 1, and the helper's failure text ugh must reach the output.
        assertEquals(1, gradle(":hibernate-core:outside"));
        assertTrue(output, output.contains("> ugh"));
    }

    @Test
    public void jarCarriesTheOsgiManifestAndNoCodeSubprojectsAPlainOne() throws Exception {
        succeeds(":hibernate-core:jar", ":documentation:jar");
        java.util.jar.Attributes core = manifest("hibernate-core/build/libs/hibernate-core-5.0.0.Final.jar").getMainAttributes();
        assertEquals("Hibernate.org", core.getValue("Bundle-Vendor"));
        assertEquals("The core O/RM functionality", core.getValue("Bundle-Description"));
        assertEquals("5.0.0.Final", core.getValue("Implementation-Version"));
        assertTrue(core.getValue("Import-Package"), core.getValue("Import-Package").contains("javax.transaction;version=\"[1.1,2)\""));
        java.util.jar.Attributes documentation = manifest("documentation/build/libs/documentation-5.0.0.Final.jar").getMainAttributes();
        // No Bundle- header means the plain manifest applied after evaluation replaced the OSGi
        // one for the documentation subproject.
        assertTrue(documentation.keySet().stream().noneMatch(name -> name.toString().startsWith("Bundle-")));
    }

    @Test
    public void sourcesJarHoldsTheSourcesWithTheJarsManifest() throws Exception {
        succeeds(":hibernate-core:sourcesJar");
        String jar = "hibernate-core/build/libs/hibernate-core-5.0.0.Final-sources.jar";
        try (JarFile file = new JarFile(example.resolve(jar).toFile())) {
            assertTrue(file.getEntry("org/hibernate/Session.java") != null);
        }
        // The sources jar must carry the jar's OSGi description, not only the sources.
        assertEquals("The core O/RM functionality", manifest(jar).getMainAttributes().getValue("Bundle-Description"));
    }

    @Test
    public void ideaModuleNamesTheJdkExcludesBuildDirsAndProvidesTheProvidedDependencies() throws Exception {
        succeeds(":hibernate-core:idea");
        String iml = read("hibernate-core/hibernate-core.iml");
        assertTrue(iml, iml.contains("jdkName=\"" + JavaVersion.current() + "\""));
        assertTrue(iml, iml.contains("$MODULE_DIR$/.gradle\"") && iml.contains("$MODULE_DIR$/build/matrix\"") && iml.contains("$MODULE_DIR$/build/dependency-cache\""));
        // (?s) lets .* span lines; the library entry must follow the PROVIDED scope with only
        // whitespace between.
        assertTrue(iml, iml.matches("(?s).*scope=\"PROVIDED\">\\s*<library>\\s*<CLASSES>\\s*<root url=\"[^\"]*validation-api-1.1.0.Final.jar.*"));
    }

    @Test
    public void eclipseFilesListTheProvidedDependencyAndTheCompatibility() throws Exception {
        succeeds(":hibernate-core:eclipse");
        assertTrue(read("hibernate-core/.classpath").contains("validation-api-1.1.0.Final.jar"));
        String prefs = read("hibernate-core/.settings/org.eclipse.jdt.core.prefs");
        assertTrue(prefs, prefs.contains("compiler.source=" + JavaVersion.current() + "\n") && prefs.contains("codegen.targetPlatform=" + JavaVersion.current() + "\n"));
    }

    @Test
    public void pomNamesTheSubproject() throws Exception {
        succeeds(":hibernate-envers:generatePomFileForMavenJavaPublication");
        String pom = read("hibernate-envers/build/generated-pom.xml");
        assertTrue(pom, pom.contains("<groupId>org.hibernate</groupId>") && pom.contains("<artifactId>hibernate-envers</artifactId>") && pom.contains("<version>5.0.0.Final</version>"));
    }

    @Test
    public void publishAllSubProjectsDeploysEverySubprojectToTheRepository() throws Exception {
        // tasks --all lists task descriptions, which shows the publish task's description is set.
        succeeds("tasks", "--all");
        assertTrue(output, output.contains("publishAllSubProjects - Performs publish on all sub-projects"));
        Path repository = temporaryFolder.newFolder("repository").toPath();
        // repositoryUrl points publishing at a local folder that assertDeployed can inspect.
        succeeds("publishAllSubProjects", "-PrepositoryUrl=" + repository);
        assertDeployed(repository);
    }

    @Test
    public void testAllRunsTheSubprojectTestsAndCleanAllRemovesTheBuildDirs() throws Exception {
        succeeds("testAllSubProjects");
        assertTrue(Files.exists(example.resolve("hibernate-core/build/test-results/test/TEST-org.hibernate.SessionTest.xml")));
        succeeds("cleanAllSubProjects");
        // The clean removes each subproject's whole build directory, not only its test results.
        assertFalse(Files.exists(example.resolve("hibernate-core/build")));
    }

    @Test
    public void testResourcesAreFilteredForTheChosenDatabase() throws Exception {
        succeeds(":hibernate-core:processTestResources");
        String properties = read("hibernate-core/build/resources/test/hibernate.properties");
        // h2 is the default when no -Pdb is given, and no @ may remain, so every token was
        // replaced.
        assertTrue(properties, properties.contains("hibernate.dialect org.hibernate.dialect.H2Dialect") && !properties.contains("@"));
        // Mapping files must land among the compiled test classes, while test sources must not be
        // copied there.
        assertTrue(Files.exists(example.resolve("hibernate-core/build/classes/java/test/org/hibernate/Session.hbm.xml")));
        assertFalse(Files.exists(example.resolve("hibernate-core/build/classes/java/test/org/hibernate/SessionTest.java")));
        // Only -Pdb changes, so the new hsqldb content shows the task reran instead of being
        // skipped as up to date.
        succeeds(":hibernate-core:processTestResources", "-Pdb=hsqldb");
        properties = read("hibernate-core/build/resources/test/hibernate.properties");
        assertTrue(properties, properties.contains("hibernate.connection.url jdbc:hsqldb:mem:testdb"));
    }

    @Test
    public void assembleDocumentationCopiesTheGuidesAndJavadocs() throws Exception {
        succeeds(":release:assembleDocumentation");
        for (String guide : GUIDES) {
            assertTrue(guide, Files.exists(example.resolve("release/build/documentation/" + guide + "/index.html")));
        }
        succeeds(":release:tasks", "--all");
        assertTrue(output, output.contains("assembleDocumentation - Assembles all documentation into the {buildDir}/documentation directory"));
    }

    @Test
    public void uploadDocumentationCopiesTheAssembledDocumentationToTheUrl() throws Exception {
        // The target is a child of a fresh folder that does not yet exist.
        Path url = temporaryFolder.newFolder("uploaded").toPath().resolve("documentation");
        succeeds(":release:uploadDocumentation", "-PdocumentationUrl=" + url);
        assertTrue(output, output.contains("Uploading documentation [{" + url + "}]...") && output.contains("Done uploading documentation"));
        assertTrue(Files.exists(url.resolve("userguide/index.html")));
    }

    @Test
    public void uploadDocumentationRefusesASnapshot() throws Exception {
        // Changes the version only in the copied root build file.
        Files.write(example.resolve("build.gradle"), read("build.gradle").replace("5.0.0.Final", "5.0.0-SNAPSHOT").getBytes(StandardCharsets.UTF_8));
        Path url = temporaryFolder.getRoot().toPath().resolve("uploaded");
        assertEquals(1, gradle(":release:uploadDocumentation", "-PdocumentationUrl=" + url));
        assertTrue(output, output.contains("Cannot perform upload of SNAPSHOT documentation"));
        // Exit code 1 and the absent target show the refusal happens before anything is copied.
        assertFalse(Files.exists(url));
    }

    @Test
    public void distZipBundlesTheDocumentation() throws Exception {
        succeeds(":release:distZip");
        try (JarFile zip = new JarFile(example.resolve("release/build/distributions/hibernate-release-5.0.0.Final.zip").toFile())) {
            assertTrue(zip.getEntry("hibernate-release-5.0.0.Final/documentation/topical/index.html") != null);
        }
    }

    @Test
    public void releaseDeploysUploadsAndBundlesAndCleanAndReleaseCleansFirst() throws Exception {
        succeeds("tasks", "--all");
        assertTrue(output, output.contains("cleanAndRelease - Coordinates all release tasks *including clean*") && output.contains("release - Coordinates all release tasks;"));
        Path repository = temporaryFolder.newFolder("repository").toPath();
        Path uploaded = temporaryFolder.getRoot().toPath().resolve("uploaded");
        succeeds("release", "-PrepositoryUrl=" + repository, "-PdocumentationUrl=" + uploaded);
        assertTrue(output, output.contains("Hear ye, hear ye..."));
        assertDeployed(repository);
        assertReleased(uploaded);
        // A second, new upload target proves cleanAndRelease uploads again rather than relying on
        // the first folder.
        uploaded = temporaryFolder.getRoot().toPath().resolve("uploaded-again");
        succeeds("cleanAndRelease", "-PrepositoryUrl=" + repository, "-PdocumentationUrl=" + uploaded);
        // The documentation clean must appear before that subproject's render step, so cleaning
        // truly precedes the release work.
        assertTrue(output, output.indexOf(":documentation:clean\n") >= 0 && output.indexOf(":documentation:clean\n") < output.indexOf(":documentation:renderDocumentation"));
        assertReleased(uploaded);
    }

    @Test
    public void featuresListTheBundlesTheRulesLeave() throws Exception {
        succeeds(":hibernate-osgi:generateFeatures");
        String features = read("hibernate-osgi/build/features.xml");
        // The orm feature is taken as the text between its name and the envers feature, so the
        // check assumes that order. If either name is missing, indexOf gives -1 and substring
        // throws instead of failing an assertion.
        String orm = features.substring(features.indexOf("name=\"hibernate-orm\""), features.indexOf("name=\"hibernate-envers\""));
        assertTrue(orm, orm.contains("<bundle>mvn:org.jboss.logging/jboss-logging/3.3.0.Final</bundle>"));
        assertTrue(orm, orm.contains("<bundle dependency=\"true\">mvn:org.hibernate.javax.persistence/hibernate-jpa-2.1-api/1.0.0.Final</bundle>"));
        assertFalse(orm, orm.contains("jboss-logging-annotations") || orm.contains("org.osgi.compendium"));
        // Runs from the infinispan feature to the end of the file; it must reach hibernate-core
        // and jboss-logging only through the hibernate-orm feature.
        String infinispan = features.substring(features.indexOf("name=\"hibernate-infinispan\""));
        assertTrue(infinispan, infinispan.contains("<feature>hibernate-orm</feature>") && infinispan.contains("mvn:org.infinispan/infinispan-core/7.2.5.Final"));
        assertFalse(infinispan, infinispan.contains("mvn:org.hibernate/hibernate-core/") || infinispan.contains("jboss-logging/"));
    }

    @Test
    public void cacheJarHoldsTheComponentMetadata() throws Exception {
        succeeds(":hibernate-infinispan:jar");
        try (JarFile jar = new JarFile(example.resolve("hibernate-infinispan/build/libs/hibernate-infinispan-5.0.0.Final.jar").toFile())) {
            assertTrue(jar.getEntry("hibernate-infinispan-component-metadata.dat") != null);
        }
        // The metadata step must run without ComponentMetadataPersister appearing anywhere in the
        // merged output.
        assertFalse(output, output.contains("ComponentMetadataPersister"));
    }
}
