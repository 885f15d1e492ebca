/*
 * Groovy closure body that calls match with a fresh
 * _BuildScript_$_run_closure8$_closure19$_closure20$_closure25$_closure33, whose body sets group
 * and module to the OSGi compendium coordinates. It then sets include to false and returns that
 * boolean boxed. The match call is dispatched dynamically on this closure, so the owner or
 * delegate chosen by its resolve strategy handles it, and the include write follows the same
 * route. Slot 0 of the call-site cache is bound to the name match.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20$_closure25 extends Closure implements GeneratedClosure {


    public _BuildScript_$_run_closure8$_closure19$_closure20$_closure25(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSites();
    }

    // Matches the OSGi compendium module and marks it as not included
    public Object doCall(Object it) throws Throwable {
        // The child gets this closure as owner and shares its this-object, so under the default
        // owner-first strategy its group and module writes pass up through this closure.
        getCallSites()[0].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20$_closure25$_closure33(this, getThisObject()));

        boolean include = false;
        ScriptBytecodeAdapter.setGroovyObjectProperty(include, _BuildScript_$_run_closure8$_closure19$_closure20$_closure25.class, this, "include");
        return include;

    }

    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);

    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20$_closure25.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo localClassInfo = $staticClassInfo;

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

    private static void $createCallSiteArray_1(String[] names) {
        // Index 0 pairs with getCallSites()[0] in doCall; a new call site needs the next index and
        // a larger array in $createCallSiteArray.
        names[0] = "match";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20$_closure25.class, names);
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
