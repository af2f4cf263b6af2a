// Stand-in for GeckoLib's GeoBlockEntity (not GeckoLib's code): a block entity that GeckoLib animates.
package software.bernie.geckolib.animatable;

public interface GeoBlockEntity extends GeoAnimatable {
}
