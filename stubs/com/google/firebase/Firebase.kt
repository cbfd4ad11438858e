// Stand-in for the Firebase KTX entry point (not served here): the receiver of Firebase.analytics and Firebase.crashlytics.
package com.google.firebase

object Firebase
