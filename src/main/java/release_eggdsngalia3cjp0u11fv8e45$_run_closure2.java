/*
 * Sets up the body of the documentation assembly. It assigns a description and hands closure20,
 * which holds the five copies, to doLast. The description goes to the property named description
 * as resolved through this closure, so it lands on whatever object that name reaches. The
 * documentationDir Reference received at construction is passed on as is, so the copies read
 * whatever value it holds when they actually run.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class release_eggdsngalia3cjp0u11fv8e45$_run_closure2 extends Closure implements GeneratedClosure {

    public release_eggdsngalia3cjp0u11fv8e45$_run_closure2(Object _outerInstance, Object _thisObject, Reference documentationDir) {
        super(_outerInstance, _thisObject);

        $getCallSiteArray();
        // The Reference is stored, not its value, so the directory can be set after this closure
        // is built.
        this.documentationDir = documentationDir;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // The text is a plain String, not a GString, so {buildDir} stays as literal characters and
        // nothing is substituted.
        ScriptBytecodeAdapter.setGroovyObjectProperty("Assembles all documentation into the {buildDir}/documentation directory", release_eggdsngalia3cjp0u11fv8e45$_run_closure2.class, this, "description");
        // closure20 is given to doLast instead of being called here, so this closure itself copies
        // nothing. doCall returns what doLast returns.
        return sites[0].callCurrent(this, new release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20(this, getThisObject(), documentationDir));
    }

    public File getDocumentationDir() throws Throwable {
        $getCallSiteArray();
        return (File) ScriptBytecodeAdapter.castToType(documentationDir.get(), File.class);
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        // Passes null as it, which doCall(Object) does not use.
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() == release_eggdsngalia3cjp0u11fv8e45$_run_closure2.class) {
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
        // This is the only call site, and it is used as sites[0] in doCall.
        names[0] = "doLast";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(release_eggdsngalia3cjp0u11fv8e45$_run_closure2.class, names);
    }

    private Reference documentationDir;

    static private ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    static private SoftReference $callSiteArray;

    static private CallSite[] $getCallSiteArray(){
        CallSiteArray array;

        // The table is built on first use and again after the collector clears the soft reference.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
