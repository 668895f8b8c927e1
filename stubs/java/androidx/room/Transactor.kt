// Stand-in for Room's Transactor (androidx.room:room-runtime 2.7; not served here): the connection
// handle a useConnection block receives. This stand-in's useConnection hands out connections directly,
// so the type is only named by the recovered performSuspending lambdas (cases 1 and 2 of EditLambda).
package androidx.room

interface Transactor
