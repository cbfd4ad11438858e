// Stand-in for Firebase Installations (not served here): the component the registrar makes.
package com.google.firebase.installations;

public class FirebaseInstallations {
}
