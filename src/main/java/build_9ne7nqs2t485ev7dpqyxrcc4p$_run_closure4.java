/*
 * Configures one subproject. It applies the java, osgi, maven-publish, idea and eclipse plugins
 * and adds a provided configuration. It then hands the subproject, wrapped in one shared
 * Reference, to nested closures for the OSGi description, the post-evaluation setup, the IDE files
 * and the pom. It also creates a sourcesJar task and makes the chosen database an input of
 * processTestResources before attaching that task's copy action. Every dynamic call goes through
 * the sites table, where slot i is the method or property named in names[i]. A call and its name
 * must therefore always be changed together, and the array size must cover the highest slot.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.tasks.bundling.Jar;

/**
 * Sets up each subproject; it is called with the subproject.
 */
public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4 extends Closure implements GeneratedClosure {
    /**
     * Cached class data, used for the metaclass only when the runtime class is exactly this one.
     */
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Holds the call-site table softly; if the collector clears it, the next lookup rebuilds an
     * equivalent table from the names.
     */
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object subProject) throws Throwable {
        // One Reference is shared by every nested closure below, so they all read the same
        // subproject; through the no-argument doCall it holds null.
        Reference subProjectReference = new Reference(subProject);
        CallSite[] sites = $getCallSiteArray();
        // The java plugin applied first is what provides the classes task and the
        // processTestResources task looked up further down.
        sites[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "java"}));
        sites[1].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "osgi"}));
        sites[2].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "maven-publish"}));
        sites[3].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "idea"}));
        sites[4].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "eclipse"}));
        sites[5].call(sites[6].callGroovyObjectGetProperty(this), "provided");
        // Stores a closure, not a computed string, as ext.osgiDescription, so the value depends on
        // that closure and the captured subproject when it is read.
        ScriptBytecodeAdapter.setProperty(new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure24(this, this.getThisObject(), subProjectReference), null, sites[7].callGroovyObjectGetProperty(this), "osgiDescription");
        // the OSGi manifest reads the description, which the subproject's own build file sets;
        // the sources jar then takes the jar's manifest, which reads the classes
        sites[8].callCurrent(this, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure19(this, this.getThisObject(), subProjectReference));
        // task(map, name, closure) creates a Jar task named sourcesJar that depends on classes;
        // every subproject gets it, and the no-code subprojects reconfigure it after evaluation.
        sites[9].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"type", Jar.class, "dependsOn", "classes"}), "sourcesJar", new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure20(this, this.getThisObject()));
        sites[10].callCurrent(this, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22(this, this.getThisObject(), subProjectReference));
        sites[11].callCurrent(this, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23(this, this.getThisObject(), subProjectReference));
        // The publishing block is configured twice, first by closure27 and then by closure25, both
        // against the same publishing extension.
        sites[12].callCurrent(this, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27(this, this.getThisObject()));
        sites[13].callCurrent(this, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure25(this, this.getThisObject()));
        // Gradle creates the pom task only inside the model
        sites[14].callCurrent(this, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28(this, this.getThisObject(), subProjectReference));
        // Looked up once because it serves both the input declaration and the doLast action.
        Object processTestResources = sites[16].callGroovyObjectGetProperty(this);
        // the filtered test resources depend on the chosen database
        sites[17].call(sites[18].callGetProperty(processTestResources), "db", sites[19].callGroovyObjectGetProperty(this));
        // The closure's result is whatever doLast returns.
        return sites[15].call(processTestResources, new CopyTasksClosure(this, this.getThisObject()));
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        // Runs the same setup with a null subproject when the closure is called without an
        // argument.
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets its metaclass through initMetaClass; only this exact class uses the
        // cached ClassInfo.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "apply";
        names[1] = "apply";
        names[2] = "apply";
        names[3] = "apply";
        names[4] = "apply";
        names[5] = "create";
        names[6] = "configurations";
        names[7] = "ext";
        names[8] = "afterEvaluate";
        names[9] = "task";
        names[10] = "idea";
        names[11] = "eclipse";
        names[12] = "publishing";
        names[13] = "publishing";
        names[14] = "model";
        names[15] = "doLast";
        names[16] = "processTestResources";
        names[17] = "property";
        names[18] = "inputs";
        names[19] = "db";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[20];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Rebuilt when never built or when the soft reference was cleared; the returned array is
        // indexed like names.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
