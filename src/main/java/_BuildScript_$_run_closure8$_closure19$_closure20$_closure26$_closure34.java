/*
 * Groovy closure body that assigns "org.jboss.logging" to group and "jboss-logging-annotations" to
 * module, returning the module string as its result. The assignments use this closure's
 * setProperty, which hands names the closure does not hold itself to its owner or delegate
 * according to the resolve strategy. _BuildScript_$_run_closure8$_closure19$_closure20$_closure26
 * builds one and passes it to match. Static fields hold a lazily made meta-class lookup and an
 * empty call-site cache behind a soft reference.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20$_closure26$_closure34 extends Closure implements GeneratedClosure {


    public _BuildScript_$_run_closure8$_closure19$_closure20$_closure26$_closure34(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Builds the call-site cache up front; the owner and this-object go to Closure unchanged.
        getCallSites();
    }

    // Selects the org.jboss.logging:jboss-logging-annotations module
    public Object doCall(Object it) throws Throwable {
        getCallSites();

        ScriptBytecodeAdapter.setGroovyObjectProperty("org.jboss.logging", _BuildScript_$_run_closure8$_closure19$_closure20$_closure26$_closure34.class, this, "group");

        String module = "jboss-logging-annotations";
        ScriptBytecodeAdapter.setGroovyObjectProperty(module, _BuildScript_$_run_closure8$_closure19$_closure20$_closure26$_closure34.class, this, "module");
        return module;

    }

    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);

    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses take the runtime's per-instance meta class path, and only this exact class
        // uses the static cache.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20$_closure26$_closure34.class) {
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
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20$_closure26$_closure34.class, names);
    }

    private static CallSite[] getCallSites() {
        SoftReference ref = $callSiteArray;
        CallSiteArray array;
        // The garbage collector can clear the soft referent between calls, so null is checked on
        // both the reference and its contents.
        if (ref == null || (array = (CallSiteArray) ref.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
