/*
 * Passes the allSource property of sourceSets.main to from, then assigns the string sources to the
 * classifier property and returns that string. Its four dynamic names sit in a call-site table
 * held behind a soft reference and rebuilt on demand.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure4$_closure20 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public _BuildScript_$_run_closure4$_closure20(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // Read from the inside out: sites[3] gets sourceSets from this closure, sites[2] takes
        // main from it, sites[1] takes allSource, and sites[0] calls from with that value.
        sites[0].callCurrent(this, sites[1].callGetProperty(sites[2].callGetProperty(sites[3].callGroovyObjectGetProperty(this))));
        String classifier = "sources";
        // The assignment goes through Groovy property dispatch rather than a Java field, so the
        // target is found at run time.
        ScriptBytecodeAdapter.setGroovyObjectProperty(classifier, _BuildScript_$_run_closure4$_closure20.class, this, "classifier");
        return classifier;
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        return this.getClass() != _BuildScript_$_run_closure4$_closure20.class ? ScriptBytecodeAdapter.initMetaClass(this) : (($staticClassInfo = $staticClassInfo != null ? $staticClassInfo : ClassInfo.getClassInfo(this.getClass())).getMetaClass());
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "from";
        names[1] = "allSource";
        names[2] = "main";
        names[3] = "sourceSets";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The length 4 must equal the highest site index used in doCall plus one, or building the
        // table leaves a site without a name.
        String[] names = new String[4];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure4$_closure20.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
