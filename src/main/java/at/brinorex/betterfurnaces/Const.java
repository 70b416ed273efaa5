package at.brinorex.betterfurnaces;

public class Const {

	// Index 0 is off, 1 to 6 are the sides 0 to 5: down, up, north, south, west, east.
	public static final String[] name_out = {"gui.brinorex.off", "gui.brinorex.side.0", "gui.brinorex.side.1", "gui.brinorex.side.2", "gui.brinorex.side.3", "gui.brinorex.side.4", "gui.brinorex.side.5"};
	public static final String[] name_in = name_out;

}
