/*
 * Closures passed to feature() and bundle() fill Feature and BundleRule objects through
 * ConfigureUtil, and the extension keeps them for the task to read. When the task runs, each
 * feature's projects and their resolved runtime components pass through the feature's first
 * matching rule. A module that no rule matches is listed as a plain bundle, each mvn URL appears
 * once in the order first met, and the XML goes to build/features.xml.
 */
import groovy.lang.Closure;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.gradle.api.DefaultTask;
import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.artifacts.ModuleVersionIdentifier;
import org.gradle.api.artifacts.result.ResolvedComponentResult;
import org.gradle.api.tasks.TaskAction;
import org.gradle.util.ConfigureUtil;

/**
 * Stand-in for the Karaf features Gradle plugin, which no registry here serves. It has only what
 * the OSGi subproject's closures call: the extension "karafFeatures" with feature(Closure), and
 * the task "generateFeatures", which writes build/features.xml from the features' projects and
 * their resolved runtime dependencies.
 */
public class KarafFeaturesPlugin implements Plugin<Project> {
    public void apply(Project project) {
        Extension extension = project.getExtensions().create("karafFeatures", Extension.class);
        project.getTasks().create("generateFeatures", GenerateFeatures.class).extension = extension;
    }

    public static class Extension {
        private final List<Feature> features = new ArrayList<>();

        public Feature feature(Closure closure) {
            Feature feature = ConfigureUtil.configure(closure, new Feature());
            features.add(feature);
            return feature;
        }
    }

    public static class Feature {
        private String name;
        private String description;
        private List<String> dependencyFeatureNames = new ArrayList<>();
        private List<Project> projects = new ArrayList<>();
        private final List<BundleRule> bundles = new ArrayList<>();

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public List<String> getDependencyFeatureNames() { return dependencyFeatureNames; }
        public void setDependencyFeatureNames(List<String> names) { this.dependencyFeatureNames = names; }
        public List<Project> getProjects() { return projects; }
        public void setProjects(List<Project> projects) { this.projects = projects; }

        public BundleRule bundle(Closure closure) {
            BundleRule rule = ConfigureUtil.configure(closure, new BundleRule());
            bundles.add(rule);
            return rule;
        }

        /** The first rule that matches the module, or null. */
        BundleRule ruleFor(String group, String module) {
            for (BundleRule rule : bundles) {
                if (rule.matches(group, module)) {
                    return rule;
                }
            }
            return null;
        }
    }

    /** Says of the bundles it matches whether they are listed, and whether as a dependency. */
    public static class BundleRule {
        private String group;
        private String module;
        private boolean include = true;
        private boolean dependency = false;

        public String getGroup() { return group; }
        public void setGroup(String group) { this.group = group; }
        public String getModule() { return module; }
        public void setModule(String module) { this.module = module; }
        public boolean isInclude() { return include; }
        public void setInclude(boolean include) { this.include = include; }
        public boolean isDependency() { return dependency; }
        public void setDependency(boolean dependency) { this.dependency = dependency; }

        public void match(Map<String, String> coordinates) {
            group = coordinates.get("group");
            module = coordinates.get("module");
        }

        public void match(Closure closure) {
            ConfigureUtil.configure(closure, this);
        }

        boolean matches(String group, String module) {
            return (this.group == null || this.group.equals(group)) && (this.module == null || this.module.equals(module));
        }
    }

    public static class GenerateFeatures extends DefaultTask {
        Extension extension;

        @TaskAction
        public void generate() throws IOException {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            xml.append("<features xmlns=\"http://karaf.apache.org/xmlns/features/v1.2.0\" name=\"")
                .append(getProject().getName()).append("-").append(getProject().getVersion()).append("\">\n");
            for (Feature feature : extension.features) {
                xml.append("  <feature name=\"").append(feature.getName()).append("\" version=\"").append(getProject().getVersion())
                    .append("\" description=\"").append(feature.getDescription()).append("\">\n");
                for (String name : feature.getDependencyFeatureNames()) {
                    xml.append("    <feature>").append(name).append("</feature>\n");
                }
                // mvn url -> dependency flag, each bundle once, in the order first met
                Map<String, Boolean> bundles = new LinkedHashMap<>();
                for (Project project : feature.getProjects()) {
                    addBundle(feature, bundles, String.valueOf(project.getGroup()), project.getName(), String.valueOf(project.getVersion()));
                    for (ResolvedComponentResult component : project.getConfigurations().getByName("runtime").getIncoming().getResolutionResult().getAllComponents()) {
                        ModuleVersionIdentifier id = component.getModuleVersion();
                        if (!id.getName().equals(project.getName()) || !id.getGroup().equals(String.valueOf(project.getGroup()))) {
                            addBundle(feature, bundles, id.getGroup(), id.getName(), id.getVersion());
                        }
                    }
                }
                for (Map.Entry<String, Boolean> bundle : bundles.entrySet()) {
                    xml.append(bundle.getValue() ? "    <bundle dependency=\"true\">" : "    <bundle>").append(bundle.getKey()).append("</bundle>\n");
                }
                xml.append("  </feature>\n");
            }
            xml.append("</features>\n");
            File file = new File(getProject().getBuildDir(), "features.xml");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), xml.toString().getBytes(StandardCharsets.UTF_8));
        }

        private static void addBundle(Feature feature, Map<String, Boolean> bundles, String group, String module, String version) {
            BundleRule rule = feature.ruleFor(group, module);
            if (rule == null || rule.isInclude()) {
                bundles.putIfAbsent("mvn:" + group + "/" + module + "/" + version, rule != null && rule.isDependency());
            }
        }
    }
}
