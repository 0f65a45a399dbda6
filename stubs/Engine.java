// Stand-in for the game's engine, which this project does not hold: trigger only
// prints the event that it was given.
public final class Engine {
    public static void trigger(int event, boolean flag) {
        System.out.println("Engine.trigger 0x" + Integer.toHexString(event) + " " + flag);
    }
}
