#!/bin/sh
# Stand-in for the Windows command interpreter, for InstallWin on Linux: Runtime.exec("temp.bat")
# finds this file on PATH, and it runs the temp.bat of the working directory with sh.
exec sh ./temp.bat "$@"
