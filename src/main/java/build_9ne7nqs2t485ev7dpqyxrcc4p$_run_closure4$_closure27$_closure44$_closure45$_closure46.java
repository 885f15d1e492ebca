/*
 * Sets a fixed classifier when run: the string "sources" is assigned to classifier through the
 * closure's setProperty and is also returned. No name is looked up dynamically, so the call-site
 * table is empty and only the meta-class cache does any work.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45$_closure46 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45$_closure46(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    // classifier = "sources", on the artifact made from sourcesJar
    public Object doCall(Object it) throws Throwable {
        // Called only to fill the cache; the empty site array is never indexed.
        $getCallSiteArray();
        String classifier = "sources";
        // The assignment is resolved at run time, so the owner or delegate that receives it must
        // have a classifier property, or the closure fails when it runs.
        ScriptBytecodeAdapter.setGroovyObjectProperty(classifier, build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45$_closure46.class, this, "classifier");
        return classifier;
    }

    /**
     * Invoked bare, the closure runs with it set to null, which the body ignores.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // An exact instance reuses the ClassInfo cached on first use; subclasses go through
        // ScriptBytecodeAdapter.initMetaClass.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45$_closure46.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static CallSiteArray $createCallSiteArray() {
        // An empty name array gives a CallSiteArray with zero sites, so any new dynamic call would
        // need its name added here at the matching index.
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45$_closure46.class, new String[0]);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Rebuilt when the soft reference is unset or cleared, although the table it holds is
        // always empty.
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
