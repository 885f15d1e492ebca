/*
 * A Groovy closure that configures the module reached through its lookup from a captured
 * subproject. It copies the subproject's sourceCompatibility into jdkName, builds excludeDirs,
 * turns on downloadSources and adds the provided configuration to the PROVIDED scope's plus
 * collection. The subproject sits in a Reference handed in by the creator, so reads see whatever
 * the holder has at that moment. excludeDirs is first replaced by a one-element list and then
 * grown by ten plus steps, each reading back the current value, so the steps depend on this order.
 * Every name comes from a fifty-entry call-site table.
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

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40 extends Closure implements GeneratedClosure {
/**
 * This is the same Reference object the creator passed in, not a copy of its value.
 */
private Reference subProject;
private static ClassInfo $staticClassInfo;
public static transient boolean __$stMC;
private static SoftReference $callSiteArray;

public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40(Object _outerInstance, Object _thisObject, Reference subProject) {
   super(_outerInstance, _thisObject);
   $getCallSiteArray();
   this.subProject = subProject;
}

/**
 * Unwraps the Reference on each call, so the result is its current value.
 */
public Object getSubProject() throws Throwable {
   $getCallSiteArray();
   return this.subProject.get();
}

public Object doCall(Object it) throws Throwable {
   CallSite[] sites = $getCallSiteArray();
   // sourceCompatibility is read directly from the subproject, not through the closure's lookup,
   // and stored as jdkName.
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[0].callGetProperty(this.subProject.get()), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "jdkName");
   // Replaces excludeDirs with a single-element list holding file(".gradle"), dropping any earlier
   // value. The following lines build on this list.
   ScriptBytecodeAdapter.setGroovyObjectProperty(ScriptBytecodeAdapter.createList(new Object[]{sites[1].callCurrent(this, ".gradle")}), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   // Each of these lines reads excludeDirs, interpolates buildDir before a fixed suffix, wraps the
   // path with file and assigns excludeDirs plus that file back. With buildDir "/p/build", the
   // text here renders as "/p/build/classes". Site indices step by four per line.
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[2].call(sites[3].callGroovyObjectGetProperty(this), sites[4].callCurrent(this, new GStringImpl(new Object[]{sites[5].callGroovyObjectGetProperty(this)}, new String[]{"", "/classes"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[6].call(sites[7].callGroovyObjectGetProperty(this), sites[8].callCurrent(this, new GStringImpl(new Object[]{sites[9].callGroovyObjectGetProperty(this)}, new String[]{"", "/bundles"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[10].call(sites[11].callGroovyObjectGetProperty(this), sites[12].callCurrent(this, new GStringImpl(new Object[]{sites[13].callGroovyObjectGetProperty(this)}, new String[]{"", "/packages"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[14].call(sites[15].callGroovyObjectGetProperty(this), sites[16].callCurrent(this, new GStringImpl(new Object[]{sites[17].callGroovyObjectGetProperty(this)}, new String[]{"", "/dependency-cache"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[18].call(sites[19].callGroovyObjectGetProperty(this), sites[20].callCurrent(this, new GStringImpl(new Object[]{sites[21].callGroovyObjectGetProperty(this)}, new String[]{"", "/libs"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[22].call(sites[23].callGroovyObjectGetProperty(this), sites[24].callCurrent(this, new GStringImpl(new Object[]{sites[25].callGroovyObjectGetProperty(this)}, new String[]{"", "/reports"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[26].call(sites[27].callGroovyObjectGetProperty(this), sites[28].callCurrent(this, new GStringImpl(new Object[]{sites[29].callGroovyObjectGetProperty(this)}, new String[]{"", "/test-results"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[30].call(sites[31].callGroovyObjectGetProperty(this), sites[32].callCurrent(this, new GStringImpl(new Object[]{sites[33].callGroovyObjectGetProperty(this)}, new String[]{"", "/tmp"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[34].call(sites[35].callGroovyObjectGetProperty(this), sites[36].callCurrent(this, new GStringImpl(new Object[]{sites[37].callGroovyObjectGetProperty(this)}, new String[]{"", "/matrix"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   // This is the last of the ten appends, which with the .gradle entry makes eleven file
   // expressions fed into excludeDirs.
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[38].call(sites[39].callGroovyObjectGetProperty(this), sites[40].callCurrent(this, new GStringImpl(new Object[]{sites[41].callGroovyObjectGetProperty(this)}, new String[]{"", "/resources"}))), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "excludeDirs");
   // Sets a boxed true through the same property path as the other module settings.
   ScriptBytecodeAdapter.setGroovyObjectProperty(Boolean.valueOf(true), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, this, "downloadSources");
   // Reads scopes.PROVIDED.plus and calls plus on it with a one-element list holding
   // configurations.provided. Sites run 45, 44, 43, then 47, 46, and finally 42.
   Object providedPlus = sites[42].call(sites[43].callGetProperty(sites[44].callGetProperty(sites[45].callGroovyObjectGetProperty(this))), ScriptBytecodeAdapter.createList(new Object[]{sites[46].callGetProperty(sites[47].callGroovyObjectGetProperty(this))}));
   // Writes the combined result back as scopes.PROVIDED.plus, with scopes looked up again through
   // sites 49 and 48 rather than reused. The null sender makes this a plain property set on the
   // PROVIDED object. The same value is also the closure's result.
   ScriptBytecodeAdapter.setProperty(providedPlus, null, sites[48].callGetProperty(sites[49].callGroovyObjectGetProperty(this)), "plus");
   return providedPlus;
}

public Object doCall() throws Throwable {
   $getCallSiteArray();
   return this.doCall(null);
}

protected MetaClass $getStaticMetaClass() {
   // Only this exact class uses the cached ClassInfo; a subclass gets its meta class set up anew.
   if(this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
   } else {
      ClassInfo info = $staticClassInfo;
      if(info == null) {
         $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
      }

      return info.getMetaClass();
   }
}

/**
 * Mirrors the sites[] uses in doCall index by index. Indices 2 to 41 repeat plus, excludeDirs,
 * file, buildDir once for each append line, and the array size of 50 must cover index 49.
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
   String[] names = new String[50];
   $createCallSiteArray_1(names);
   return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40.class, names);
}

// Call sites are cached behind a soft reference and rebuilt once it has been cleared.
private static CallSite[] $getCallSiteArray() {
   CallSiteArray array;
   if($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
      array = $createCallSiteArray();
      $callSiteArray = new SoftReference(array);
   }

   return array.array;
}

}
