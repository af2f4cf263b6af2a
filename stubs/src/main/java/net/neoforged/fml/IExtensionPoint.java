// Stand-in for FML's IExtensionPoint (not FML's code): marks something a mod offers the loader.
package net.neoforged.fml;

public interface IExtensionPoint {
}
