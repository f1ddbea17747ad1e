// Stand-in for the crash-report SDK's start task: marks the registry started (no upload).
package c.m.a.e.c.b;

public final class a implements Runnable {
    private final b registry;

    public a(b registry) {
        this.registry = registry;
    }

    @Override
    public void run() {
        registry.started = true;
    }
}
