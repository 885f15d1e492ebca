/*
 * Groovy closure body that calls match with a new
 * _BuildScript_$_run_closure8$_closure19$_closure20$_closure28$_closure35, which names the
 * Hibernate JPA 2.1 API group and module, then sets dependency to true and returns it. It differs
 * from the include-false siblings only in writing dependency rather than include. Both match and
 * the dependency write are resolved dynamically through this closure to its owner or delegate.
 * Call-site slot 0 is registered as match.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20$_closure28 extends Closure implements GeneratedClosure {


    public _BuildScript_$_run_closure8$_closure19$_closure20$_closure28(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSites();
    }

    // Matches the Hibernate JPA API module and marks it as a dependency
    public Object doCall(Object it) throws Throwable {
        // The owner is this closure and the this-object is shared, so the child's property writes
        // travel up through this closure under the default owner-first strategy.
        getCallSites()[0].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20$_closure28$_closure35(this, getThisObject()));

        boolean dependency = true;
        ScriptBytecodeAdapter.setGroovyObjectProperty(dependency, _BuildScript_$_run_closure8$_closure19$_closure20$_closure28.class, this, "dependency");
        // This is boxed to Boolean.TRUE because doCall returns Object.
        return dependency;

    }

    public Object doCall() throws Throwable {
        getCallSites();
        // Forwards null as it, and the argument is unused.
        return doCall(null);

    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20$_closure28.class) {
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
        names[0] = "match";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The size is one, covering exactly the match call in doCall; $createCallSiteArray_1 fills
        // slot 0.
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20$_closure28.class, names);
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
