/*
 * Reports the loader target as the fixed string "forge" through one static method that holds no
 * state.
 */
package architectury_inject_architecturyexamplemod_common_b1b624af43aa485e80b48527a2f37e87_05c0d17a95f44aa1fbe0dc6e3b1148a8af1a5afc36d0c6f82f316faf32be42e9chargedmobs101devjar;

// Injected by Architectury
public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
