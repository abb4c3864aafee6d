// Stand-in for GeckoLib's EntityModelData: only what this mod calls.
package software.bernie.geckolib.model.data;

/** Per-frame entity data for a Geo model; head angles in degrees. */
public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
