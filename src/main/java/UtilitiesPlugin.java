/*
 * A Gradle plugin that, when applied to a project, constructs a UtilitiesPluginDef and stores it
 * under the name "utilities" among the project's convention plugins. The constructor and property
 * reads go through a CallSite array that is built from a name table and held through a soft
 * reference, so each slot index must match its name. Each instance caches a MetaClass, which the
 * GroovyObject methods use for dynamic method and property access. Any failure in apply is
 * rethrown unchanged through UtilitiesPluginDef.rethrow$.
 */
import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class UtilitiesPlugin implements Plugin<Project>, GroovyObject {
    public UtilitiesPlugin() {
        // Building the call site array first means that apply finds it ready, unless memory
        // pressure has cleared it since.
        $getCallSiteArray();
        MetaClass $metaClass$ = $getStaticMetaClass();
        this.metaClass = $metaClass$;
    }

    public void apply(Project project) {
        try {
            CallSite[] sites = $getCallSiteArray();
            // Slot 0 is the constructor site, and slots 2 and 1 read convention and then plugins
            // from the project.
            Object plugin = sites[0].callConstructor(UtilitiesPluginDef.class);
            // registers the helper as project.convention.plugins.utilities
            ScriptBytecodeAdapter.setProperty(plugin, null, sites[1].callGetProperty(sites[2].callGetProperty(project)), "utilities");
        } catch (Throwable thrown) {
            // The catch also takes checked exceptions, and rethrow$ throws the same object again,
            // so Gradle sees the original exception type.
            throw UtilitiesPluginDef.rethrow$(thrown);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their MetaClass from initMetaClass, and only this exact class uses the
        // cached ClassInfo.
        if (this.getClass() != UtilitiesPlugin.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        // The static field is read once into a local, so threads that race here each store a
        // ClassInfo for this same class.
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    public MetaClass getMetaClass() {
        MetaClass metaClass = this.metaClass;
        // A null field, for example after setMetaClass(null), is filled again from the class-level
        // MetaClass.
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
        names[0] = "<$constructor$>";
        names[1] = "plugins";
        names[2] = "convention";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(UtilitiesPlugin.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The array is rebuilt whenever the soft reference is absent or has been cleared by the
        // garbage collector.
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
