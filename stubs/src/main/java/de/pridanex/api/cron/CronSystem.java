// Stand-in for the host's API (dealer management server): the cron system (Quartz) that runs the plug-in's jobs.
package de.pridanex.api.cron;

import de.pridanex.api.plugin.AbstractPlugin;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Jobs are named after their class (static jobs: the class of the job object). A class job is made
 * anew for each run with the plug-in injected. fire(name) runs a job at once in the calling thread.
 */
public class CronSystem {
    private static final Logger logger = Logger.getLogger(CronSystem.class);

    private final Scheduler scheduler;
    private final Map<String, Object> jobs = new ConcurrentHashMap<String, Object>();
    private volatile AbstractPlugin plugin;

    public CronSystem(String name) {
        Properties p = new Properties();
        p.setProperty(StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, "host-cron-" + name);
        p.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
        p.setProperty("org.quartz.threadPool.threadCount", "3");
        p.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
        try {
            scheduler = new StdSchedulerFactory(p).getScheduler();
            scheduler.setJobFactory((bundle, s) -> {
                Object job = jobs.get(bundle.getJobDetail().getKey().getName());
                if (job == null) throw new SchedulerException("Unbekannter Job " + bundle.getJobDetail().getKey());
                return jobFor(job);
            });
        } catch (SchedulerException e) {
            throw new IllegalStateException("Quartz konnte nicht eingerichtet werden", e);
        }
    }

    /** The plug-in that class jobs get injected */
    public void setPlugin(AbstractPlugin plugin) { this.plugin = plugin; }

    public void start() throws SchedulerException { scheduler.start(); }

    public void shutdown() throws SchedulerException { scheduler.shutdown(true); }

    /** @return the next fire time */
    public Date addQuarzCronJob(Class<? extends AbstractPluginJob<?>> jobClass, String cronExpression) throws SchedulerException {
        return addQuarzCronJobFlex(jobClass, cronExpression).getCronTrigger().getFireTimeAfter(null);
    }

    public CronJobData addQuarzCronJobFlex(Class<? extends AbstractPluginJob<?>> jobClass, String cronExpression)
            throws SchedulerException {
        return schedule(jobClass.getName(), jobClass, cronExpression);
    }

    /** Scheduling errors are logged only. */
    public void addStaticQuarzJob(StaticJob job, StaticCronTaskIntervall intervall) {
        try {
            schedule(job.getClass().getName(), job, intervall.getCronExpression());
        } catch (SchedulerException e) {
            logger.error("Der Job " + job.getClass().getName() + " konnte nicht eingeplant werden", e);
        }
    }

    /** Names of the registered jobs */
    public List<String> getJobNames() { return new ArrayList<String>(jobs.keySet()); }

    /** Runs the job now in this thread. name: the full or simple class name. */
    public void fire(String name) throws JobExecutionException {
        for (Map.Entry<String, Object> e : jobs.entrySet()) {
            String key = e.getKey();
            if (key.equals(name) || key.endsWith("." + name) || key.endsWith("$" + name)) {
                jobFor(e.getValue()).execute(null);
                return;
            }
        }
        throw new JobExecutionException("Unbekannter Job " + name);
    }

    private CronJobData schedule(String name, Object job, String cronExpression) throws SchedulerException {
        jobs.put(name, job);
        JobDetail detail = JobBuilder.newJob(Job.class).withIdentity(name).build();
        CronTrigger trigger = TriggerBuilder.newTrigger().withIdentity(name)
                .withSchedule(CronScheduleBuilder.cronSchedule(cronExpression)).build();
        scheduler.deleteJob(detail.getKey());
        scheduler.scheduleJob(detail, trigger);
        return new CronJobData(trigger);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    /** A static job runs itself; for a job class a new job gets the plug-in injected. */
    private Job jobFor(Object job) {
        if (job instanceof StaticJob) {
            return ctx -> ((StaticJob) job).execute(new StaticJobExecutionContext());
        }
        return newPluginJob((Class<?>) job);
    }

    private Job newPluginJob(Class<?> jobClass) {
        try {
            AbstractPluginJob job = (AbstractPluginJob) jobClass.getDeclaredConstructor().newInstance();
            job.setPlugin(plugin);
            return job;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Der Job " + jobClass.getName() + " konnte nicht erzeugt werden", e);
        }
    }
}
