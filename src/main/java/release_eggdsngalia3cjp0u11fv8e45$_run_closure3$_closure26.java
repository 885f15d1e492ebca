/*
 * Guards the documentation upload: it refuses a version ending in SNAPSHOT and otherwise logs the
 * target URL. doCall reads the version property, calls endsWith("SNAPSHOT") on it and tests the
 * result by Groovy truth. When the result is true, it logs an error and throws a RuntimeException
 * carrying the same message. When it is false, it logs a lifecycle message naming the URL held in
 * the url Reference and returns that logger call's result. Any throwable leaving the body goes
 * through rethrow, which passes it on unchanged.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

public class release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure26 extends Closure implements GeneratedClosure {

    public release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure26(Object _outerInstance, Object _thisObject, Reference url) {
        super(_outerInstance, _thisObject);

        $getCallSiteArray();
        // The Reference is kept so the URL is read when doCall runs, not when the closure is
        // built.
        this.url = url;
    }

    public Object doCall(Object it) throws Throwable {
        try {
            CallSite[] sites = $getCallSiteArray();
            // For a String version, 1.2-SNAPSHOT takes the error branch and 1.2 takes the logging
            // branch, because only the end of the string is matched.
            if (DefaultTypeTransformation.booleanUnbox(sites[0].call(sites[1].callGroovyObjectGetProperty(this), "SNAPSHOT"))) {
                sites[2].call(sites[3].callGroovyObjectGetProperty(this), "Cannot perform upload of SNAPSHOT documentation");
                // The error is logged before the throw, so the message is recorded even if a
                // caller catches the exception.
                throw (Throwable) sites[4].callConstructor(RuntimeException.class, "Cannot perform upload of SNAPSHOT documentation");
            } else {
                // The braces are literal text in the GString, so a url of abc renders as Uploading
                // documentation [{abc}]...
                return sites[5].call(sites[6].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{url.get()}, new String[]{"Uploading documentation [{", "}]..."}));
            }
        } catch (Throwable t) {
            // rethrow never returns. The throw only gives this statement a valid exit while the
            // original throwable, not a wrapper, propagates.
            throw rethrow(t);
        }
    }

    public String getUrl() throws Throwable {
        $getCallSiteArray();
        // castToString converts the Reference's current value to a String using Groovy's cast
        // rules.
        return ShortTypeHandling.castToString(url.get());
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        // Passes null as it, which doCall(Object) never reads.
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() == release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure26.class) {
            ClassInfo cached = $staticClassInfo;
            if (cached == null) {
                cached = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = cached;
            }
            return cached.getMetaClass();
        } else {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        // Indexes here must match the sites[i] uses in doCall. For example, index 4 is the
        // constructor call that builds the RuntimeException.
        names[0] = "endsWith";
        names[1] = "version";
        names[2] = "error";
        names[3] = "logger";
        names[4] = "<$constructor$>";
        names[5] = "lifecycle";
        names[6] = "logger";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[7];
        $createCallSiteArray_1(names);
        return new CallSiteArray(release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure26.class, names);
    }

    private Reference url;

    static private ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    static private SoftReference $callSiteArray;

    static private CallSite[] $getCallSiteArray(){
        CallSiteArray array;

        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause for its
        // real type.
        throw (T) t;
    }
}
