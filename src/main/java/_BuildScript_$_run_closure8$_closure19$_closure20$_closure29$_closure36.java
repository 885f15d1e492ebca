/*
 * Groovy closure body that puts "org.apache.geronimo.specs" into group and "geronimo-jta_1.1_spec"
 * into module, then returns the module string. Because the writes call setProperty on this
 * closure, Groovy forwards them to the owner or delegate its resolve strategy names.
 * _BuildScript_$_run_closure8$_closure19$_closure20$_closure29 constructs it for its match call. A
 * softly held, zero-length call-site cache and a lazily set ClassInfo field back the dynamic
 * dispatch.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20$_closure29$_closure36 extends Closure implements GeneratedClosure {


    public _BuildScript_$_run_closure8$_closure19$_closure20$_closure29$_closure36(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Prebuilds the shared call-site cache; the owner and this-object pass straight to
        // Closure.
        getCallSites();
    }

    // Selects the org.apache.geronimo.specs:geronimo-jta_1.1_spec module
    public Object doCall(Object it) throws Throwable {
        getCallSites();

        ScriptBytecodeAdapter.setGroovyObjectProperty("org.apache.geronimo.specs", _BuildScript_$_run_closure8$_closure19$_closure20$_closure29$_closure36.class, this, "group");

        String module = "geronimo-jta_1.1_spec";
        ScriptBytecodeAdapter.setGroovyObjectProperty(module, _BuildScript_$_run_closure8$_closure19$_closure20$_closure29$_closure36.class, this, "module");
        return module;

    }

    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);

    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20$_closure29$_closure36.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo localClassInfo = $staticClassInfo;

            // This is a lazy fill: the first call for this exact class stores the lookup and later
            // calls reuse it.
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
        // The array is empty because the body makes no dynamic method calls, and its property
        // writes go through ScriptBytecodeAdapter instead.
        String[] names = new String[0];
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20$_closure29$_closure36.class, names);
    }

    private static CallSite[] getCallSites() {
        SoftReference ref = $callSiteArray;
        CallSiteArray array;
        // The cache is rebuilt after the first call or after the collector clears the soft
        // referent.
        if (ref == null || (array = (CallSiteArray) ref.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
