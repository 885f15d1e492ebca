/*
 * Groovy closure body that asks match to select the JBoss logging annotations module by passing it
 * a new _BuildScript_$_run_closure8$_closure19$_closure20$_closure26$_closure34 that sets that
 * group and module. It then writes false to include and returns it. match is looked up dynamically
 * on this closure, so its owner or delegate provides it, and the include write is routed the same
 * way. Call-site slot 0 carries the name match.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20$_closure26 extends Closure implements GeneratedClosure {


    public _BuildScript_$_run_closure8$_closure19$_closure20$_closure26(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSites();
    }

    // Matches the JBoss logging annotations module and marks it as not included
    public Object doCall(Object it) throws Throwable {
        // callCurrent treats this closure as the receiver, so Groovy resolves match dynamically
        // rather than as a direct Java call. The child shares getThisObject(), so both closures
        // report the same this.
        getCallSites()[0].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20$_closure26$_closure34(this, getThisObject()));

        boolean include = false;
        ScriptBytecodeAdapter.setGroovyObjectProperty(include, _BuildScript_$_run_closure8$_closure19$_closure20$_closure26.class, this, "include");
        // Autoboxing turns this into Boolean.FALSE, since doCall's return type is Object.
        return include;

    }

    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);

    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20$_closure26.class) {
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
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20$_closure26.class, names);
    }

    private static CallSite[] getCallSites() {
        SoftReference ref = $callSiteArray;
        CallSiteArray array;
        // Either a first call or a cleared soft reference leads to a fresh CallSiteArray built
        // from the single name.
        if (ref == null || (array = (CallSiteArray) ref.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
