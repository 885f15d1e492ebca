/*
 * Fills module settings from project state. jdkName comes from the captured subProject's
 * sourceCompatibility. excludeDirs starts as a list holding the .gradle directory and grows by one
 * file for each of ten folders under buildDir. downloadSources is set to true, and
 * configurations.provided is joined to the plus entry of scopes.PROVIDED. The subProject Reference
 * is the one held by the closure that creates this one. The fifty dynamic call sites are numbered
 * in the same order as the statements.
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

public class _BuildScript_$_run_closure4$_closure22$_closure40 extends Closure implements GeneratedClosure {
    private Reference subProject;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public _BuildScript_$_run_closure4$_closure22$_closure40(Object _outerInstance, Object _thisObject, Reference subProject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();

        this.subProject = subProject;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();

        // Only this read goes through the captured subProject; every other name in the body is
        // resolved through this closure's own lookup chain.
        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[0].callGetProperty(this.subProject.get()), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "jdkName");


        // Assigning a new list replaces any earlier excludeDirs value, so the appends below start
        // from exactly one entry.
        ScriptBytecodeAdapter.setGroovyObjectProperty(ScriptBytecodeAdapter.createList(new Object[]{sites[1].callCurrent(this, ".gradle")}), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        // Each statement of this shape reads excludeDirs, calls plus with file(buildDir + suffix),
        // and writes the result back; with a buildDir of build this one adds build/classes, giving
        // two entries.
        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[2].call(sites[3].callGroovyObjectGetProperty(this), sites[4].callCurrent(this, new GStringImpl(new Object[]{sites[5].callGroovyObjectGetProperty(this)}, new String[]{"", "/classes"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[6].call(sites[7].callGroovyObjectGetProperty(this), sites[8].callCurrent(this, new GStringImpl(new Object[]{sites[9].callGroovyObjectGetProperty(this)}, new String[]{"", "/bundles"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[10].call(sites[11].callGroovyObjectGetProperty(this), sites[12].callCurrent(this, new GStringImpl(new Object[]{sites[13].callGroovyObjectGetProperty(this)}, new String[]{"", "/packages"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[14].call(sites[15].callGroovyObjectGetProperty(this), sites[16].callCurrent(this, new GStringImpl(new Object[]{sites[17].callGroovyObjectGetProperty(this)}, new String[]{"", "/dependency-cache"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[18].call(sites[19].callGroovyObjectGetProperty(this), sites[20].callCurrent(this, new GStringImpl(new Object[]{sites[21].callGroovyObjectGetProperty(this)}, new String[]{"", "/libs"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[22].call(sites[23].callGroovyObjectGetProperty(this), sites[24].callCurrent(this, new GStringImpl(new Object[]{sites[25].callGroovyObjectGetProperty(this)}, new String[]{"", "/reports"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[26].call(sites[27].callGroovyObjectGetProperty(this), sites[28].callCurrent(this, new GStringImpl(new Object[]{sites[29].callGroovyObjectGetProperty(this)}, new String[]{"", "/test-results"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[30].call(sites[31].callGroovyObjectGetProperty(this), sites[32].callCurrent(this, new GStringImpl(new Object[]{sites[33].callGroovyObjectGetProperty(this)}, new String[]{"", "/tmp"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[34].call(sites[35].callGroovyObjectGetProperty(this), sites[36].callCurrent(this, new GStringImpl(new Object[]{sites[37].callGroovyObjectGetProperty(this)}, new String[]{"", "/matrix"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        // Last append: if each write stores the list unchanged, excludeDirs now holds eleven
        // files, .gradle followed by ten folders under buildDir.
        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[38].call(sites[39].callGroovyObjectGetProperty(this), sites[40].callCurrent(this, new GStringImpl(new Object[]{sites[41].callGroovyObjectGetProperty(this)}, new String[]{"", "/resources"}))), _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");


        // Boolean.TRUE is assigned through the same dynamic property path as the other settings.
        ScriptBytecodeAdapter.setGroovyObjectProperty(Boolean.TRUE, _BuildScript_$_run_closure4$_closure22$_closure40.class, this, "downloadSources");


        // sites[45], sites[44] and sites[43] read scopes.PROVIDED.plus; sites[42] calls plus on
        // that with a one-element list holding configurations.provided, and the combined value is
        // named provided.
        Object provided = sites[42].call(sites[43].callGetProperty(sites[44].callGetProperty(sites[45].callGroovyObjectGetProperty(this))), ScriptBytecodeAdapter.createList(new Object[]{sites[46].callGetProperty(sites[47].callGroovyObjectGetProperty(this))}));
        // The combined value is written back as the plus property of scopes.PROVIDED, which is
        // looked up a second time through sites[49] and sites[48].
        ScriptBytecodeAdapter.setProperty(provided, null, sites[48].callGetProperty(sites[49].callGroovyObjectGetProperty(this)), "plus");
        return provided;
    }

    /**
     * Reads the shared cell at call time, so it shows any later value stored through the same
     * Reference.
     */
    public Object getSubProject() throws Throwable {
        $getCallSiteArray();
        return this.subProject.get();
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        return this.getClass() != _BuildScript_$_run_closure4$_closure22$_closure40.class ? ScriptBytecodeAdapter.initMetaClass(this) : (($staticClassInfo = $staticClassInfo != null ? $staticClassInfo : ClassInfo.getClassInfo(this.getClass())).getMetaClass());
    }

    /**
     * Indexes 2 to 41 repeat in blocks of four (plus, excludeDirs, file, buildDir), one block per
     * excludeDirs append; adding an append in doCall means shifting every later index here and in
     * doCall.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "sourceCompatibility";
        names[1] = "file";
        names[2] = "plus";
        names[3] = "excludeDirs";
        names[4] = "file";
        names[5] = "buildDir";
        names[6] = "plus";
        names[7] = "excludeDirs";
        names[8] = "file";
        names[9] = "buildDir";
        names[10] = "plus";
        names[11] = "excludeDirs";
        names[12] = "file";
        names[13] = "buildDir";
        names[14] = "plus";
        names[15] = "excludeDirs";
        names[16] = "file";
        names[17] = "buildDir";
        names[18] = "plus";
        names[19] = "excludeDirs";
        names[20] = "file";
        names[21] = "buildDir";
        names[22] = "plus";
        names[23] = "excludeDirs";
        names[24] = "file";
        names[25] = "buildDir";
        names[26] = "plus";
        names[27] = "excludeDirs";
        names[28] = "file";
        names[29] = "buildDir";
        names[30] = "plus";
        names[31] = "excludeDirs";
        names[32] = "file";
        names[33] = "buildDir";
        names[34] = "plus";
        names[35] = "excludeDirs";
        names[36] = "file";
        names[37] = "buildDir";
        names[38] = "plus";
        names[39] = "excludeDirs";
        names[40] = "file";
        names[41] = "buildDir";
        names[42] = "plus";
        names[43] = "plus";
        names[44] = "PROVIDED";
        names[45] = "scopes";
        names[46] = "provided";
        names[47] = "configurations";
        names[48] = "PROVIDED";
        names[49] = "scopes";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Fifty slots, indexes 0 to 49, the highest being the scopes read in the final statement.
        String[] names = new String[50];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure4$_closure22$_closure40.class, names);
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
