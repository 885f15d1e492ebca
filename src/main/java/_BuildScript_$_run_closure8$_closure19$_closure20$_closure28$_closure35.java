/*
 * Groovy closure body that writes "org.hibernate.javax.persistence" to group and
 * "hibernate-jpa-2.1-api" to module and returns the module string. The writes use setProperty on
 * this closure, so they reach its owner or delegate according to the resolve strategy.
 * _BuildScript_$_run_closure8$_closure19$_closure20$_closure28 creates one and passes it to match.
 * The members below keep a cached static meta class and a soft, empty call-site cache.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20$_closure28$_closure35 extends Closure implements GeneratedClosure {


    public _BuildScript_$_run_closure8$_closure19$_closure20$_closure28$_closure35(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSites();
    }

    // Selects the org.hibernate.javax.persistence:hibernate-jpa-2.1-api module
    public Object doCall(Object it) throws Throwable {
        // The result is ignored; the call only makes sure the class-wide cache exists before the
        // property writes.
        getCallSites();

        ScriptBytecodeAdapter.setGroovyObjectProperty("org.hibernate.javax.persistence", _BuildScript_$_run_closure8$_closure19$_closure20$_closure28$_closure35.class, this, "group");

        String module = "hibernate-jpa-2.1-api";
        ScriptBytecodeAdapter.setGroovyObjectProperty(module, _BuildScript_$_run_closure8$_closure19$_closure20$_closure28$_closure35.class, this, "module");
        return module;

    }

    public Object doCall() throws Throwable {
        // The null passed as it is never read, so both overloads give the same result.
        getCallSites();
        return doCall(null);

    }

    protected MetaClass $getStaticMetaClass() {
        // For a subclass the static ClassInfo would describe the wrong class, so the runtime
        // builds one for the instance.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20$_closure28$_closure35.class) {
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

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[0];
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20$_closure28$_closure35.class, names);
    }

    private static CallSite[] getCallSites() {
        SoftReference ref = $callSiteArray;
        CallSiteArray array;
        // A null reference means this is the first call and a null referent means the collector
        // cleared it; both cases rebuild the cache.
        if (ref == null || (array = (CallSiteArray) ref.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
