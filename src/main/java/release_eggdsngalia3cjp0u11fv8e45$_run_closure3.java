/*
 * Configures the uploadDocumentation Exec task. It settles the upload target, hands it to a
 * doFirst action, and sets rsync to copy the assembled documentation directory recursively to that
 * target, with a doLast action after. The documentation directory arrives as a Reference shared
 * with the release script, so this task and the assembly task work on the same path.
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

/**
 * uploadDocumentation: rsync of the documentation dir to the url.
 */
public class release_eggdsngalia3cjp0u11fv8e45$_run_closure3 extends Closure implements GeneratedClosure {
    /**
     * Shared with the release script and read when doCall builds the rsync arguments.
     */
    private Reference documentationDir;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public release_eggdsngalia3cjp0u11fv8e45$_run_closure3(Object _outerInstance, Object _thisObject, Reference documentationDir) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.documentationDir = documentationDir;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // the documentationUrl property, else a directory under the release build dir
        Object url = sites[0].callCurrent(this, "documentationUrl");
        // findProperty gives null when documentationUrl is unset, which Groovy truth treats as
        // false. Example: with buildDir release/build the target becomes
        // release/build/uploaded-documentation.
        if (!DefaultTypeTransformation.booleanUnbox(url)) {
            url = new GStringImpl(new Object[]{sites[1].callGroovyObjectGetProperty(this)}, new String[]{"", "/uploaded-documentation"});
        }
        // Converted to a String once, so the doFirst action and the rsync arguments see the same
        // text.
        Reference urlReference = new Reference(ShortTypeHandling.castToString(url));
        // The doFirst action receives the same url Reference, so it sees the target rsync will
        // use.
        sites[2].callCurrent(this, new release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure26(this, this.getThisObject(), urlReference));
        ScriptBytecodeAdapter.setGroovyObjectProperty("rsync", release_eggdsngalia3cjp0u11fv8e45$_run_closure3.class, this, "executable");
        // The trailing slash makes rsync copy the directory's contents rather than the directory
        // itself. Example: with release/build/documentation and a url of /tmp/up,
        // userguide/index.html lands at /tmp/up/userguide/index.html.
        sites[3].callCurrent(this, "-r", new GStringImpl(new Object[]{this.documentationDir.get()}, new String[]{"", "/"}), urlReference.get());
        return sites[4].callCurrent(this, new release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure27(this, this.getThisObject()));
    }

    public Object getDocumentationDir() throws Throwable {
        $getCallSiteArray();
        // Reads the shared Reference at call time.
        return this.documentationDir.get();
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != release_eggdsngalia3cjp0u11fv8e45$_run_closure3.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "findProperty";
        names[1] = "buildDir";
        names[2] = "doFirst";
        names[3] = "args";
        names[4] = "doLast";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[5];
        $createCallSiteArray_1(names);
        return new CallSiteArray(release_eggdsngalia3cjp0u11fv8e45$_run_closure3.class, names);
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
