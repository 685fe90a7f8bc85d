package scheduling;

import plugins.SchedulerHooks;

import reactive.Scheduler;

import schedulers.ComputationScheduler;
import schedulers.IoScheduler;
import schedulers.NewThreadScheduler;
import schedulers.SingleScheduler;
import schedulers.Trampolines;

import java.util.concurrent.Callable;

/**
 * Holds one shared scheduler of each kind, created once during class initialization and passed
 * through SchedulerHooks first.
 */
public abstract class AppSchedulers {
    static final Scheduler computationScheduler;
    static final Scheduler ioScheduler;
    static final Scheduler newThreadScheduler;
    static final Scheduler singleScheduler;
    static final Scheduler trampolineScheduler;

    static {
        // Each init hook receives a Callable instead of a scheduler, so building the scheduler is
        // left to the holder class.
        singleScheduler = SchedulerHooks.initSingleScheduler(new SingleSchedulerCallable());
        computationScheduler = SchedulerHooks.initComputationScheduler(new ComputationSchedulerCallable());
        ioScheduler = SchedulerHooks.initIoScheduler(new IoSchedulerCallable());
        trampolineScheduler = Trampolines.getInstance();
        newThreadScheduler = SchedulerHooks.initNewThreadScheduler(new NewThreadSchedulerCallable());
    }

    /**
     * Applies SchedulerHooks on every call, so the result can differ from the stored field. The
     * trampoline getter skips hooks.
     */
    public static Scheduler getComputationScheduler() { return SchedulerHooks.onComputationScheduler(computationScheduler); }

    public static Scheduler getIoScheduler() { return SchedulerHooks.onIoScheduler(ioScheduler); }

    public static Scheduler getTrampolineScheduler() { return trampolineScheduler; }

    /**
     * The holder's scheduler is built only when call() first reads it, so a hook that never
     * invokes the callable never creates one.
     */
    abstract static class ComputationHolder {
        static final Scheduler scheduler = new ComputationScheduler();
    }

    abstract static class IoHolder {
        static final Scheduler scheduler = new IoScheduler();
    }

    abstract static class NewThreadHolder {
        static final Scheduler scheduler = new NewThreadScheduler();
    }

    abstract static class SingleHolder {
        static final Scheduler scheduler = new SingleScheduler();
    }

    static final class ComputationSchedulerCallable implements Callable {
        @Override
        public Scheduler call() { return AppSchedulers.ComputationHolder.scheduler; }
    }

    static final class IoSchedulerCallable implements Callable {
        @Override
        public Scheduler call() { return AppSchedulers.IoHolder.scheduler; }
    }

    static final class NewThreadSchedulerCallable implements Callable {
        @Override
        public Scheduler call() { return AppSchedulers.NewThreadHolder.scheduler; }
    }

    static final class SingleSchedulerCallable implements Callable {
        @Override
        public Scheduler call() { return AppSchedulers.SingleHolder.scheduler; }
    }
}
