/*
 * Builds the release project's tasks around one documentation directory, <buildDir>/documentation.
 * That directory is resolved when apply runs and shared through a Reference with the assembly
 * task, the upload task and the main distribution's contents. assembleDocumentation depends on
 * :documentation:assemble, and uploadDocumentation, distZip and distTar each depend on
 * assembleDocumentation. Any of them therefore assembles the documentation first. The root
 * script's release task reaches these tasks by path.
 */
import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.tasks.Exec;

/**
 * The release project's build script: documentation assembly, upload and release bundle.
 */
public class release_eggdsngalia3cjp0u11fv8e45 implements Plugin<Project>, GroovyObject {
    public release_eggdsngalia3cjp0u11fv8e45() {
        $getCallSiteArray();
        MetaClass $metaClass$ = $getStaticMetaClass();
        this.metaClass = $metaClass$;
    }

    public void apply(Project project) {
        try {
            CallSite[] sites = $getCallSiteArray();
            // file(...) fixes the path now: with buildDir release/build it is
            // release/build/documentation, and a later buildDir change would not move it.
            Reference documentationDir = new Reference(sites[0].call(project, new GStringImpl(new Object[]{sites[1].callGetProperty(project)}, new String[]{"", "/documentation"})));
            // The task object is kept because it becomes a dependency of the upload task and of
            // both distribution archives.
            Object assembleDocumentation = sites[2].call(project, "assembleDocumentation", new release_eggdsngalia3cjp0u11fv8e45$_run_closure2(project, project, documentationDir));
            sites[3].call(project, ScriptBytecodeAdapter.createMap(new Object[]{"type", Exec.class, "dependsOn", assembleDocumentation}), "uploadDocumentation", new release_eggdsngalia3cjp0u11fv8e45$_run_closure3(project, project, documentationDir));
            // the release bundle: the assembled documentation
            sites[4].call(project, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "distribution"}));
            // The main distribution is configured with the shared documentation directory.
            sites[5].call(sites[6].callGetProperty(project), new _BuildScript_$_run_closure4$DocumentationDirClosure(project, project, documentationDir));
            // Both archive types pack the documentation, so both wait for it to be assembled.
            sites[7].call(sites[8].callGetProperty(project), assembleDocumentation);
            sites[9].call(sites[10].callGetProperty(project), assembleDocumentation);
            // the documentation it assembles is the documentation subproject's build output
            sites[11].call(assembleDocumentation, ":documentation:assemble");
        } catch (Throwable thrown) {
            throw UtilitiesPluginDef.rethrow$(thrown);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != release_eggdsngalia3cjp0u11fv8e45.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    public MetaClass getMetaClass() {
        MetaClass metaClass = this.metaClass;
        if (metaClass != null) {
            return metaClass;
        }
        this.metaClass = $getStaticMetaClass();
        return this.metaClass;
    }

    public void setMetaClass(MetaClass metaClass) {
        this.metaClass = metaClass;
    }

    public Object invokeMethod(String name, Object args) {
        return getMetaClass().invokeMethod(this, name, args);
    }

    public Object getProperty(String name) {
        return getMetaClass().getProperty(this, name);
    }

    public void setProperty(String name, Object value) {
        getMetaClass().setProperty(this, name, value);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "file";
        names[1] = "buildDir";
        names[2] = "task";
        names[3] = "task";
        names[4] = "apply";
        names[5] = "main";
        names[6] = "distributions";
        names[7] = "dependsOn";
        names[8] = "distZip";
        names[9] = "dependsOn";
        names[10] = "distTar";
        names[11] = "dependsOn";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[12];
        $createCallSiteArray_1(names);
        return new CallSiteArray(release_eggdsngalia3cjp0u11fv8e45.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    private static SoftReference<CallSiteArray> $callSiteArray;

    private transient MetaClass metaClass;
}
