/*
 * Groovy closure body that passes a new
 * _BuildScript_$_run_closure8$_closure19$_closure20$_closure29$_closure36, naming the Geronimo JTA
 * 1.1 spec group and module, to match, then sets dependency to true and returns it. match is
 * dispatched dynamically on this closure, reaching the owner or delegate its resolve strategy
 * picks, and the dependency write follows setProperty along the same route. The call-site cache
 * holds one entry, match, at index 0, and is rebuilt if its soft reference is cleared.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20$_closure29 extends Closure implements GeneratedClosure {


    public _BuildScript_$_run_closure8$_closure19$_closure20$_closure29(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSites();
    }

    // Matches the Geronimo JTA spec module and marks it as a dependency
    public Object doCall(Object it) throws Throwable {
        // The new child takes this closure as owner and reuses getThisObject(), so both closures
        // report the same this.
        getCallSites()[0].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20$_closure29$_closure36(this, getThisObject()));

        boolean dependency = true;
        // The local is only written and returned, and doCall yields it as Boolean.TRUE.
        ScriptBytecodeAdapter.setGroovyObjectProperty(dependency, _BuildScript_$_run_closure8$_closure19$_closure20$_closure29.class, this, "dependency");
        return dependency;

    }

    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);

    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20$_closure29.class) {
            // Subclasses skip the static cache and get a meta class built for their own class.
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
        // This must stay at index 0 to line up with getCallSites()[0] in doCall.
        names[0] = "match";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20$_closure29.class, names);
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
