/*
 * Creates the scheduler fields once, in the static initializer. Each scheduler except the
 * trampoline is obtained by handing RxJavaPlugins a Callable, and that Callable reads a scheduler
 * from a nested holder class. Because a holder class is initialized only when its field is first
 * read, a default scheduler is built only if RxJavaPlugins actually invokes the Callable. The
 * getters then return the stored instances, applying the per-call hooks where noted.
 */
package scheduling;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import java.util.concurrent.Callable;

/**
 * Holds one shared scheduler of each kind, created once during class initialization and passed
 * through RxJavaPlugins first.
 */
public abstract class AppSchedulers {
    /**
     * Each field is assigned exactly once, in the static block below. It holds whatever the init
     * hook produced, before any of the per-call hooks that the getters apply.
     */
    static final Scheduler computationScheduler;
    static final Scheduler ioScheduler;
    static final Scheduler newThreadScheduler;
    static final Scheduler singleScheduler;
    static final Scheduler trampolineScheduler;

    static {
        // Single, computation, IO and new-thread schedulers all go through RxJavaPlugins init
        // calls, so an init handler registered before this class loads can substitute a different
        // scheduler.
        singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleSchedulerCallable());
        computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationSchedulerCallable());
        ioScheduler = RxJavaPlugins.initIoScheduler(new IoSchedulerCallable());
        // The trampoline scheduler is the shared TrampolineScheduler instance. It is not passed
        // through any init hook.
        trampolineScheduler = TrampolineScheduler.instance();
        newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadSchedulerCallable());
    }

    /**
     * Applies RxJavaPlugins on every call, so the result can differ from the stored field. The
     * trampoline getter skips hooks.
     */
    public static Scheduler getComputationScheduler() { return RxJavaPlugins.onComputationScheduler(computationScheduler); }

    /**
     * As with the computation getter, the IO hook is reapplied on every call rather than once at
     * startup.
     */
    public static Scheduler getIoScheduler() { return RxJavaPlugins.onIoScheduler(ioScheduler); }

    public static Scheduler getTrampolineScheduler() { return trampolineScheduler; }

    /**
     * Each holder builds its scheduler in its own static initializer. That scheduler is therefore
     * created only on the first read of the holder's field.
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

    /**
     * Raw Callable implementations handed to the RxJavaPlugins init methods. Each call reads its
     * matching holder field, which triggers that holder's initialization on first use.
     */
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
