// Stand-in for the attribution SDK's native OAID loader: keeps what it is given; loads nothing.
package c.k.a.c;

public final class p implements Runnable {
    public final Object listener;
    public final String libraryName;
    public final String certFileName;

    public p(Object listener, String libraryName, String certFileName) {
        this.listener = listener;
        this.libraryName = libraryName;
        this.certFileName = certFileName;
    }

    @Override
    public void run() {
    }
}
