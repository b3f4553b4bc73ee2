/*
 * Four public static int IDs, in ascending order, with a gap after refresh_header. The class
 * cannot be instantiated.
 */
package app.res4;

public final class Raw {
	public static int refresh_header = 2131689472;
	public static int welfare_light_lottie_step1 = 2131689476;
	public static int welfare_light_lottie_step2 = 2131689477;
	public static int welfare_receive = 2131689478;

	private Raw() {}
}
