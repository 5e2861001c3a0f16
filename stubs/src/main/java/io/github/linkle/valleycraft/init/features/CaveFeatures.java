// Stand-in for ValleyCraft's CaveFeatures.
package io.github.linkle.valleycraft.init.features;

public class CaveFeatures {}
