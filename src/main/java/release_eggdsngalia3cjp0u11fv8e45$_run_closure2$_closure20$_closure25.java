import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Copy spec for javadocs. Unlike the other two specs, the source and target use the same suffix,
 * so the layout is kept as it is.
 */
public class release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure25 extends Closure implements GeneratedClosure {

    public release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure25(Object _outerInstance, Object _thisObject, Reference documentationDir) {
        super(_outerInstance, _thisObject);

        $getCallSiteArray();
        this.documentationDir = documentationDir;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] arr = $getCallSiteArray();
        // The source is the build directory of the root project's "documentation" project plus
        // "/javadocs". For example, /b gives "/b/javadocs".
        arr[0].callCurrent(this, new GStringImpl(new Object[]{arr[1].callGetProperty(arr[2].call(arr[3].callGroovyObjectGetProperty(this), "documentation"))}, new String[]{"", "/javadocs"}));
        // The target is taken from the shared Reference at run time. A value of /d gives
        // "/d/javadocs".
        return arr[4].callCurrent(this, new GStringImpl(new Object[]{documentationDir.get()}, new String[]{"", "/javadocs"}));
    }

    public File getDocumentationDir() throws Throwable {
        $getCallSiteArray();
        return (File) ScriptBytecodeAdapter.castToType(documentationDir.get(), File.class);
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        // Calling with no argument is the same as passing null, which doCall ignores.
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() == release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure25.class) {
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

    private static void $createCallSiteArray_1(String[] arg0) {
        arg0[0] = "from";
        arg0[1] = "buildDir";
        arg0[2] = "project";
        arg0[3] = "rootProject";
        arg0[4] = "into";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] arr = new String[5];
        $createCallSiteArray_1(arr);
        return new CallSiteArray(release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure25.class, arr);
    }

    private Reference documentationDir;

    static private ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    static private SoftReference $callSiteArray;

    static private CallSite[] $getCallSiteArray(){
        CallSiteArray arr;

        // The cache is rebuilt whenever the soft reference has been cleared. The five names must
        // stay in the slot order that doCall uses.
        if ($callSiteArray == null || (arr = (CallSiteArray) $callSiteArray.get()) == null) {
            arr = $createCallSiteArray();
            $callSiteArray = new SoftReference(arr);
        }
        return arr.array;
    }
}
