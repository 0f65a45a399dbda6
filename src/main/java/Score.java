/*
 * Holds the twelve level scores and the unlocked count, in memory and in record 1 of the store
 * "scores". load first resets both to their defaults. It then reads twelve ints and the count if a
 * record exists. save writes the same layout, adding the record on the first save and overwriting
 * record 1 after that. A store or stream error is printed and never thrown.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

// The levels' scores and how many levels are unlocked, kept in one record of the
// record store "scores".
public final class Score {
    public static final int LEVELS = 12;

    public static int[] scores = new int[LEVELS];

    public static int unlocked = 1;

    public static void load() {
        scores = new int[LEVELS];
        // If the store is empty or a read fails, the defaults stay for whatever was not read yet.
        unlocked = 1;
        try {
            RecordStore store = RecordStore.openRecordStore("scores", true);
            if (store.getNumRecords() > 0) {
                // The first record added to a store gets id 1, which save relies on too.
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                for (int j = 0; j < LEVELS; j++) {
                    scores[j] = in.readInt();
                }
                unlocked = in.readInt();
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (int j = 0; j < LEVELS; j++) {
                out.writeInt(scores[j]);
            }
            out.writeInt(unlocked);
            byte[] data = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore("scores", true);
            // Each save writes 52 bytes: twelve scores and the count at 4 bytes each.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums all twelve scores, including those of locked levels: 120, 80, 45 and a 5 in level 12
     * give 250.
     */
    public static int getTotal() {
        int total = 0;
        for (int j = 0; j < LEVELS; j++) {
            total += scores[j];
        }
        return total;
    }
}
