/*
 * Root build logic, run as a plugin on the root project. It records the chosen database, plus a
 * table of JDBC tokens per database, in ext, and configures every subproject. It then defines the
 * aggregate clean, test and publish tasks and the release tasks that tie publishing to the
 * :release project's documentation and distribution tasks. Last, it puts a component-metadata step
 * before the cache subproject's jar and schedules the plain-manifest reconfiguration for the two
 * no-code subprojects. Since apply cannot declare checked exceptions, any failure in these dynamic
 * calls leaves through rethrow$.
 */
import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.tasks.JavaExec;

/**
 * The root build script: the database tokens, the setup of each subproject, the aggregate and
 * release tasks, and the OSGi, cache and no-code subprojects.
 */
public class build_9ne7nqs2t485ev7dpqyxrcc4p implements Plugin<Project>, GroovyObject {
    /**
     * Fetching the metaclass here means getMetaClass normally returns the field without a lookup.
     */
    public build_9ne7nqs2t485ev7dpqyxrcc4p() {
        $getCallSiteArray();
        MetaClass $metaClass$ = $getStaticMetaClass();
        this.metaClass = $metaClass$;
    }

    public void apply(Project project) {
        try {
            CallSite[] sites = $getCallSiteArray();
            // ext.db: the -Pdb value, else h2; ext.dbBundle: the test resource tokens of each database
            Object db = DefaultTypeTransformation.booleanUnbox(sites[0].call(project, "db")) ? sites[1].call(project, "db") : "h2";
            ScriptBytecodeAdapter.setProperty(db, null, sites[2].callGetProperty(project), "db");
            // Both inner maps carry the same five keys: db.dialect, jdbc.driver, jdbc.url,
            // jdbc.user and jdbc.pass.
            ScriptBytecodeAdapter.setProperty(ScriptBytecodeAdapter.createMap(new Object[]{
                "h2", ScriptBytecodeAdapter.createMap(new Object[]{"db.dialect", "org.hibernate.dialect.H2Dialect", "jdbc.driver", "org.h2.Driver", "jdbc.url", "jdbc:h2:mem:db1;DB_CLOSE_DELAY=-1", "jdbc.user", "sa", "jdbc.pass", ""}),
                "hsqldb", ScriptBytecodeAdapter.createMap(new Object[]{"db.dialect", "org.hibernate.dialect.HSQLDialect", "jdbc.driver", "org.hsqldb.jdbc.JDBCDriver", "jdbc.url", "jdbc:hsqldb:mem:testdb", "jdbc.user", "SA", "jdbc.pass", ""})}), null, sites[3].callGetProperty(project), "dbBundle");
            // The per-subproject closure gets the root project as owner and thisObject; the
            // subproject itself arrives as its argument.
            sites[4].call(project, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4(project, project));
            Object cleanAllSubProjects = sites[5].call(project, "cleanAllSubProjects");
            sites[6].call(project, "testAllSubProjects");
            Object publishAllSubProjects = sites[7].call(project, "publishAllSubProjects", new PublishDescriptionClosure(project, project));
            // The string paths name tasks of the :release project, which Gradle resolves when it
            // builds the task graph, so they need not exist yet while this script runs.
            Object release = sites[8].call(project, ScriptBytecodeAdapter.createMap(new Object[]{"dependsOn", ScriptBytecodeAdapter.createList(new Object[]{publishAllSubProjects, ":release:assembleDocumentation", ":release:uploadDocumentation", ":release:distZip"})}), "release", new ReleaseDescriptionClosure(project, project));
            sites[9].call(release, new DoFirstClosure(project, project));
            // mustRunAfter only orders and adds no dependency. release alone never cleans, but
            // when cleanAllSubProjects is scheduled too, as in cleanAndRelease, release runs after
            // it.
            sites[10].call(release, cleanAllSubProjects);
            sites[11].call(project, ScriptBytecodeAdapter.createMap(new Object[]{"dependsOn", ScriptBytecodeAdapter.createList(new Object[]{cleanAllSubProjects, release})}), "cleanAndRelease", new CleanReleaseDescriptionClosure(project, project));
            // Walks the subprojects again, now that each has the per-subproject setup, passing
            // each one to SubprojectTasksClosure.
            sites[12].call(sites[13].callGetProperty(project), new SubprojectTasksClosure(project, project));
            sites[14].call(project, ":hibernate-osgi", new _BuildScript_$_run_closure8(project, project));
            // the cache subproject's component metadata is written after its classes, before its jar
            Object cacheProject = sites[15].call(project, ":hibernate-infinispan");
            Object componentMetadata = sites[16].call(cacheProject, ScriptBytecodeAdapter.createMap(new Object[]{"type", JavaExec.class, "dependsOn", "classes"}), "generateComponentMetadata", new _BuildScript_$_run_closure4$_closure8(project, project));
            // jar.dependsOn(generateComponentMetadata) on the cache subproject, so building that
            // jar always runs the JavaExec step first.
            sites[17].call(sites[18].callGetProperty(cacheProject), componentMetadata);
            // the subprojects with no code get a plain manifest, after their OSGi one
            Object documentationProject = sites[19].call(project, ":documentation");
            // Each no-code subproject gets its own instance, owned by that subproject, so each
            // reconfigures only its own jar and sourcesJar once evaluated.
            sites[20].call(documentationProject, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure5(documentationProject, project));
            Object releaseProject = sites[21].call(project, ":release");
            sites[22].call(releaseProject, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure5(releaseProject, project));
        } catch (Throwable thrown) {
            throw UtilitiesPluginDef.rethrow$(thrown);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Falls back to the class's metaclass when the field was set to null.
     */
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

    /**
     * Calls to methods and properties not declared here resolve at run time through the metaclass.
     */
    public Object invokeMethod(String name, Object args) {
        return getMetaClass().invokeMethod(this, name, args);
    }

    public Object getProperty(String name) {
        return getMetaClass().getProperty(this, name);
    }

    public void setProperty(String name, Object value) {
        getMetaClass().setProperty(this, name, value);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "hasProperty";
        names[1] = "property";
        names[2] = "ext";
        names[3] = "ext";
        names[4] = "subprojects";
        names[5] = "task";
        names[6] = "task";
        names[7] = "task";
        names[8] = "task";
        names[9] = "configure";
        names[10] = "mustRunAfter";
        names[11] = "task";
        names[12] = "each";
        names[13] = "subprojects";
        names[14] = "project";
        names[15] = "project";
        names[16] = "task";
        names[17] = "dependsOn";
        names[18] = "jar";
        names[19] = "project";
        names[20] = "afterEvaluate";
        names[21] = "project";
        names[22] = "afterEvaluate";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[23];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    /**
     * Soft cache of the 23 call sites, rebuilt from the names if the collector clears it.
     */
    private static SoftReference<CallSiteArray> $callSiteArray;

    private transient MetaClass metaClass;
}
