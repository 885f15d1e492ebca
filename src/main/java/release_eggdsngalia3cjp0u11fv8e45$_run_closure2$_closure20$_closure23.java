/*
 * Configures one copy of the topical guide. The source is the asciidoc/topical folder under the
 * build directory of the project named "documentation", and the target is a topical folder under
 * the shared documentation directory. doCall gets rootProject, asks it for that project, takes its
 * buildDir and passes that path with "/asciidoc/topical" appended to from. It then passes
 * documentationDir with "/topical" appended to into. from and into are looked up at run time
 * through the closure, so they resolve only when a caller such as the copy call in closure20 runs
 * it.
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

public class release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure23 extends Closure implements GeneratedClosure {

    public release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure23(Object _outerInstance, Object _thisObject, Reference documentationDir) {
        super(_outerInstance, _thisObject);

        $getCallSiteArray();
        // The Reference is the same object that the enclosing closures hold, so all of them share
        // one documentation directory value.
        this.documentationDir = documentationDir;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // Each sites[i] uses the name at index i in $createCallSiteArray_1: sites[3] reads
        // rootProject, sites[2] calls project("documentation"), sites[1] reads buildDir and
        // sites[0] calls from. With buildDir /w/documentation/build, the source renders as
        // /w/documentation/build/asciidoc/topical.
        sites[0].callCurrent(this, new GStringImpl(new Object[]{sites[1].callGetProperty(sites[2].call(sites[3].callGroovyObjectGetProperty(this), "documentation"))}, new String[]{"", "/asciidoc/topical"}));
        // documentationDir is read when doCall runs, not when the closure is built, so a value set
        // into the Reference later still counts. doCall returns the result of into.
        return sites[4].callCurrent(this, new GStringImpl(new Object[]{documentationDir.get()}, new String[]{"", "/topical"}));
    }

    public File getDocumentationDir() throws Throwable {
        $getCallSiteArray();
        return (File) ScriptBytecodeAdapter.castToType(documentationDir.get(), File.class);
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        // Runs the closure with no argument by passing null as it, which doCall(Object) never
        // reads.
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() == release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure23.class) {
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
        return new CallSiteArray(release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure23.class, names);
    }

    private Reference documentationDir;

    static private ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    static private SoftReference $callSiteArray;

    static private CallSite[] $getCallSiteArray(){
        CallSiteArray array;

        // The table is held softly and is rebuilt from the names table whenever the collector has
        // cleared it.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
