/*
 * Points a resource copy at the test resources and applies token replacement to them. It builds a
 * target directory under buildDir and stores it as ext.targetDir. It then sets src/test/resources
 * as the source and targetDir as the destination. Finally it passes an Ant ReplaceTokens filter
 * whose token map is dbBundle indexed by db. Every dynamic name goes through one of eleven call
 * sites, indexed in the order $createCallSiteArray_1 assigns them.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.apache.tools.ant.filters.ReplaceTokens;
import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure4$_closure19_filter extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public _BuildScript_$_run_closure4$_closure19_filter(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // The GString puts buildDir before "/resources/test"; for a buildDir of build the string
        // is build/resources/test, which file() turns into targetDir.
        Object targetDir = sites[0].callCurrent(this, new GStringImpl(new Object[]{sites[1].callGroovyObjectGetProperty(this)}, new String[]{"", "/resources/test"}));
        // Stores the directory on ext under the name targetDir; sites[6] later reads targetDir
        // back by name through dynamic lookup.
        ScriptBytecodeAdapter.setProperty(targetDir, null, sites[2].callGroovyObjectGetProperty(this), "targetDir");
        sites[3].callCurrent(this, sites[4].callCurrent(this, "src/test/resources"));
        sites[5].callCurrent(this, sites[6].callGroovyObjectGetProperty(this));
        // getAt with db is the subscript form dbBundle[db]; its result becomes the tokens entry of
        // the named-argument map, and filter receives that map followed by the ReplaceTokens
        // class.
        return sites[7].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"tokens", sites[8].call(sites[9].callGroovyObjectGetProperty(this), sites[10].callGroovyObjectGetProperty(this))}), ReplaceTokens.class);
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        return this.getClass() != _BuildScript_$_run_closure4$_closure19_filter.class ? ScriptBytecodeAdapter.initMetaClass(this) : (($staticClassInfo = $staticClassInfo != null ? $staticClassInfo : ClassInfo.getClassInfo(this.getClass())).getMetaClass());
    }

    private static void $createCallSiteArray_1(String[] names) {
        // Order here must match the sites[n] indexes used in doCall; names 0 and 4 are both file
        // because each call position has its own site.
        names[0] = "file";
        names[1] = "buildDir";
        names[2] = "ext";
        names[3] = "from";
        names[4] = "file";
        names[5] = "into";
        names[6] = "targetDir";
        names[7] = "filter";
        names[8] = "getAt";
        names[9] = "dbBundle";
        names[10] = "db";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[11];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure4$_closure19_filter.class, names);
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
