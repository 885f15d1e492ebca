/*
 * Groovy closure body that sets group to "org.osgi" and module to "org.osgi.compendium", then
 * returns the module string. Both writes go through this closure's setProperty, so they land on
 * whichever owner or delegate its resolve strategy selects. The
 * _BuildScript_$_run_closure8$_closure19$_closure20$_closure25 class creates an instance and
 * passes it to match. The remaining members cache the static meta class and a softly held
 * call-site array that is empty here.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20$_closure25$_closure33 extends Closure implements GeneratedClosure {


    public _BuildScript_$_run_closure8$_closure19$_closure20$_closure25$_closure33(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSites();
    }

    // Selects the org.osgi:org.osgi.compendium module
    public Object doCall(Object it) throws Throwable {
        getCallSites();

        ScriptBytecodeAdapter.setGroovyObjectProperty("org.osgi", _BuildScript_$_run_closure8$_closure19$_closure20$_closure25$_closure33.class, this, "group");

        String module = "org.osgi.compendium";
        ScriptBytecodeAdapter.setGroovyObjectProperty(module, _BuildScript_$_run_closure8$_closure19$_closure20$_closure25$_closure33.class, this, "module");
        return module;

    }

    /**
     * Forwards null as it, so a no-argument call behaves exactly like the one-argument form, since
     * the argument is never read.
     */
    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);

    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20$_closure25$_closure33.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo localClassInfo = $staticClassInfo;

            // On first use this looks up the ClassInfo for this class and stores it, and later
            // calls reuse the stored value.
            if (localClassInfo == null) {
                localClassInfo = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = localClassInfo;
            }


            return localClassInfo.getMetaClass();
        }
    }

    public static transient boolean __$stMC;
    private static java.lang.ref.SoftReference $callSiteArray;
    private static org.codehaus.groovy.reflection.ClassInfo $staticClassInfo;

    private static CallSiteArray $createCallSiteArray() {
        // There are zero names because this closure makes no dynamic method calls, so getCallSites
        // yields an empty array.
        String[] names = new String[0];
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20$_closure25$_closure33.class, names);
    }

    private static CallSite[] getCallSites() {
        SoftReference ref = $callSiteArray;
        CallSiteArray array;
        if (ref == null || (array = (CallSiteArray) ref.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
