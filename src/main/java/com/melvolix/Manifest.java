/*
 * Exposes one constant: this app's cloud-to-device message permission name.
 */
package com.melvolix;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.melvolix.permission.C2D_MESSAGE";
	}
}
