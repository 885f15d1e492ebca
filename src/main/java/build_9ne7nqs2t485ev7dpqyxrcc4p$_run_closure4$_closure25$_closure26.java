/*
 * Chooses the Maven repository URL when run. It asks findProperty for repositoryUrl and, if the
 * answer is Groovy-false, builds "<root build dir>/repository" instead; it then assigns the result
 * to url through the closure's setProperty and also returns it. Both the property lookup and the
 * root-project walk go through the three-slot call-site table.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * The Maven repository the publications go to.
 */
public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure25$_closure26 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure25$_closure26(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // the repositoryUrl property, else a directory under the root build dir
        Object url = sites[0].callCurrent(this, "repositoryUrl");
        // By Groovy truth, null and an empty string both count as false, so either one falls back
        // to the default.
        if (!DefaultTypeTransformation.booleanUnbox(url)) {
            // The single value sits between the strings "" and "/repository"; with a root buildDir
            // of /work/build the text is "/work/build/repository". buildDir is read here, but the
            // text is only rendered when the GString is converted to a String.
            url = new GStringImpl(new Object[]{sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this))}, new String[]{"", "/repository"});
        }
        // The same object, whether the found property or the GString, is assigned to url and
        // returned.
        ScriptBytecodeAdapter.setGroovyObjectProperty(url, build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure25$_closure26.class, this, "url");
        return url;
    }

    /**
     * Run bare, the closure passes null as it, which the body ignores.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass takes ScriptBytecodeAdapter.initMetaClass; an exact instance uses the
        // ClassInfo cached on first use.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure25$_closure26.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "findProperty";
        // Read in reverse by the fallback: site 2 gets rootProject and site 1 gets its buildDir,
        // while site 0 is the findProperty call.
        names[1] = "buildDir";
        names[2] = "rootProject";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure25$_closure26.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Rebuilds the table when the soft reference is unset or cleared by the collector.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
