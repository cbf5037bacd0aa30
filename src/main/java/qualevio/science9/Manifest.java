/*
 * Exposes the C2D_MESSAGE permission name as a constant under Manifest.permission.
 */
package qualevio.science9;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "qualevio.science9.permission.C2D_MESSAGE";
    }
}
