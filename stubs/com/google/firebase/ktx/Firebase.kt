// Stand-in for firebase-common-ktx (Firebase): the receiver of the ktx entry points analytics and remoteConfig.
package com.google.firebase.ktx

object Firebase
