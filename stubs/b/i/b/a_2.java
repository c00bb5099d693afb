package b.i.b;

/** Stand-in for a library class under an obfuscated name: only the int that ExitAppClick reads. */
public final class a_2 {
    private a_2() {
    }

    public static int b;
}
