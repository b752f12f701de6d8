package calrerex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Loaded only on the client side, so nothing the server needs may live here.
 */
@Environment(EnvType.CLIENT)
public class RealityChiselClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This code runs as soon as the game is ready for the client.
		RealityChisel.LOGGER.info("Reality Chisel Mod Client Initializer loaded.");
	}
}
