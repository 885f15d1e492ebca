/*
 * Groovy closure body that calls match with a two-entry map, group "org.jboss.logging" and module
 * "jboss-logging-processor", then sets include to false and returns it. Unlike its siblings, it
 * passes the coordinates as named arguments instead of a nested closure, so no child class is
 * involved. Both match and the include write reach the owner or delegate chosen by the resolve
 * strategy. The static members cache the meta class and the one-name call-site array.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20$_closure27 extends Closure implements GeneratedClosure {


    public _BuildScript_$_run_closure8$_closure19$_closure20$_closure27(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSites();
    }

    // Matches the JBoss logging processor module and marks it as not included
    public Object doCall(Object it) throws Throwable {
        // createMap reads the array as alternating keys and values, so four elements give two
        // entries: group maps to org.jboss.logging and module maps to jboss-logging-processor.
        getCallSites()[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "org.jboss.logging", "module", "jboss-logging-processor"}));

        boolean include = false;
        ScriptBytecodeAdapter.setGroovyObjectProperty(include, _BuildScript_$_run_closure8$_closure19$_closure20$_closure27.class, this, "include");
        return include;

    }

    /**
     * A no-argument call forwards null as it, and neither the map nor the false result depends on
     * that argument.
     */
    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);

    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20$_closure27.class) {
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
        // This is slot 0, which doCall reads as getCallSites()[0].
        names[0] = "match";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20$_closure27.class, names);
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
