/*
 * Configures one copy of the user guide. The source is the asciidoc/userguide folder under the
 * build directory of the project named "documentation", and the target is a userguide folder under
 * the shared documentation directory. doCall resolves rootProject, then project("documentation"),
 * then buildDir, and appends "/asciidoc/userguide" for from. It then appends "/userguide" to the
 * current documentationDir value for into. Both from and into are resolved at run time through the
 * closure, so the calling copy in closure20 has to provide them.
 */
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

public class release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure24 extends Closure implements GeneratedClosure {

    public release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure24(Object _outerInstance, Object _thisObject, Reference documentationDir) {
        super(_outerInstance, _thisObject);

        $getCallSiteArray();
        // Holds the Reference shared with closure20 and closure2 rather than a copy of its value.
        this.documentationDir = documentationDir;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // Call sites are addressed by index into the names table, so reordering
        // $createCallSiteArray_1 would send these calls to the wrong names. With buildDir
        // /w/documentation/build, the source is /w/documentation/build/asciidoc/userguide.
        sites[0].callCurrent(this, new GStringImpl(new Object[]{sites[1].callGetProperty(sites[2].call(sites[3].callGroovyObjectGetProperty(this), "documentation"))}, new String[]{"", "/asciidoc/userguide"}));
        // The shared Reference is read at call time. If documentationDir holds /d, the target
        // renders as /d/userguide.
        return sites[4].callCurrent(this, new GStringImpl(new Object[]{documentationDir.get()}, new String[]{"", "/userguide"}));
    }

    public File getDocumentationDir() throws Throwable {
        $getCallSiteArray();
        // Casts the current Reference value to File using Groovy's cast rules each time it is
        // called.
        return (File) ScriptBytecodeAdapter.castToType(documentationDir.get(), File.class);
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Only an exact instance of this class uses the cached ClassInfo. A subclass goes through
        // initMetaClass, so it does not pick up this class's meta class.
        if (this.getClass() == release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure24.class) {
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
        names[0] = "from";
        names[1] = "buildDir";
        names[2] = "project";
        names[3] = "rootProject";
        names[4] = "into";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[5];
        $createCallSiteArray_1(names);
        return new CallSiteArray(release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure24.class, names);
    }

    private Reference documentationDir;

    static private ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    static private SoftReference $callSiteArray;

    static private CallSite[] $getCallSiteArray(){
        CallSiteArray array;

        // If the soft reference was never set or has been cleared, a fresh table is built and
        // cached again.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
