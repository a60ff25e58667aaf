/* Stand-in for the native library of Baidu's speech SDK, which no registry serves: it lets System.loadLibrary succeed. */
