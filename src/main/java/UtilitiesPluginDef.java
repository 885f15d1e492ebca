/*
 * Works out the Java package name of a source file from where that file sits under one of the
 * source directories of a SourceDirectorySet, and exposes this to build scripts through the plugin
 * registration. The calls in determinePackageName are dynamic call sites indexed by the name
 * table, so any edit to the method must keep slot numbers and names in step. The remaining members
 * handle per-instance MetaClass lookup and a lazily rebuilt call-site cache. The class also holds
 * rethrow$, which both classes use to rethrow any failure without wrapping it.
 */
import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Iterator;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;
import org.gradle.api.file.SourceDirectorySet;

public class UtilitiesPluginDef implements GroovyObject {
    public UtilitiesPluginDef() {
        // The constructor primes the call site cache before the MetaClass is stored.
        $getCallSiteArray();
        MetaClass $metaClass$ = $getStaticMetaClass();
        this.metaClass = $metaClass$;
    }

    /**
     * Returns the dotted package of javaFile. It uses the first source directory, in srcDirs
     * iteration order, whose absolute path followed by a separator is a prefix of the file's path.
     * With root /p/src and file /p/src/a/b/C.java, the text from index 7 ("/p/src".length() + 1) up
     * to the last separator is "a/b", which gives "a.b"; /p/src/C.java gives the empty package.
     */
    public String determinePackageName(SourceDirectorySet srcDirs, File javaFile) {
        try {
            CallSite[] sites = $getCallSiteArray();
            // The absolute path is kept untyped because dynamic calls return Object, and later
            // startsWith and lastIndexOf calls are dispatched on it by name.
            Object javaFilePath = sites[0].callGetProperty(javaFile);
            File srcDir = null;
            // Iteration order decides the winner when roots are nested, for example /p and /p/src
            // both match /p/src/a/C.java.
            Iterator srcDirIterator = (Iterator)ScriptBytecodeAdapter.castToType(sites[1].call(sites[2].callGetProperty(srcDirs)), Iterator.class);

            while(srcDirIterator.hasNext()) {
                srcDir = (File) srcDirIterator.next();
                String srcDirPath = ShortTypeHandling.castToString(sites[3].callGetProperty(srcDir));
                // The separator is added to the root before the prefix test, so root /p/src does
                // not claim /p/srcgen/C.java.
                if (DefaultTypeTransformation.booleanUnbox(sites[4].call(javaFilePath, sites[13].call(srcDirPath, sites[14].callGetProperty(File.class))))) {
                    // The value is the root length plus one, the index just past the separator
                    // that follows the root.
                    Object packageStart = sites[6].call(sites[7].call(srcDirPath), 1);
                    // For /p/src/C.java this is 6, below the start of 7, which leads to the
                    // empty-package return below.
                    Object packageEnd = sites[8].call(javaFilePath, sites[9].callGetProperty(File.class));
                    // a file directly in the source root is in the default package
                    if (ScriptBytecodeAdapter.compareLessThan(packageEnd, packageStart)) {
                        return "";
                    }
                    // directory of the file relative to the source root, separators turned into dots
                    String packageName = ShortTypeHandling.castToString(sites[5].call(javaFilePath, packageStart, packageEnd));
                    // The platform separator is replaced, so on Windows a\b becomes a.b as well.
                    return ShortTypeHandling.castToString(sites[10].call(packageName, sites[11].callGetProperty(File.class), "."));
                }
            }

            // Reached when no source directory holds the file, including
            // when srcDirs is empty.
            throw (Throwable)sites[12].callConstructor(RuntimeException.class, "ugh");
        } catch (Throwable thrown) {
            // Exceptions from the dynamic calls and from the no-match case leave this method
            // unchanged.
            throw rethrow$(thrown);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != UtilitiesPluginDef.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    public MetaClass getMetaClass() {
        MetaClass metaClass = this.metaClass;
        if (metaClass != null) {
            return metaClass;
        }
        this.metaClass = $getStaticMetaClass();
        return this.metaClass;
    }

    public void setMetaClass(MetaClass metaClass) {
        this.metaClass = metaClass;
    }

    public Object invokeMethod(String name, Object args) {
        return getMetaClass().invokeMethod(this, name, args);
    }

    public Object getProperty(String name) {
        return getMetaClass().getProperty(this, name);
    }

    public void setProperty(String name, Object value) {
        getMetaClass().setProperty(this, name, value);
    }

    /**
     * Each index is the sites[] slot used in determinePackageName, and slots 13 and 14 belong to
     * the prefix test even though they are numbered last.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "absolutePath";
        names[1] = "iterator";
        names[2] = "srcDirs";
        names[3] = "absolutePath";
        names[4] = "startsWith";
        names[5] = "substring";
        names[6] = "plus";
        names[7] = "length";
        names[8] = "lastIndexOf";
        names[9] = "separator";
        names[10] = "replace";
        names[11] = "separator";
        names[12] = "<$constructor$>";
        names[13] = "plus";
        names[14] = "separator";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[15];
        $createCallSiteArray_1(names);
        return new CallSiteArray(UtilitiesPluginDef.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // When the soft reference has been cleared, a fresh array is created from the name table.
        if ($callSiteArray == null || (array = $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original object is
        // thrown, and the RuntimeException return type lets callers write throw rethrow$(...) so
        // that their method plainly ends there.
        throw (T) thrown;
    }

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    private static SoftReference<CallSiteArray> $callSiteArray;

    private transient MetaClass metaClass;
}
