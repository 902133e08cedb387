/*
 * Supplies a hard-coded platform target name; getCurrentTarget always answers "fabric".
 */
package architectury_inject_potatogolem_common_755fbd387477418684bd72a7d64a90c4_42bfa66df9d466c569ced4c147d23119857599dd79100b7898148dcfa2086363potatogolemcommon20devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
