package app.stdlib

// Shifting both values by Long.MIN_VALUE flips the sign bit, so a signed
// comparison orders them as unsigned numbers.
internal fun compareUnsigned(a:Long,b:Long):Int{
    val aFixed=a-Long.MIN_VALUE
    val bFixed=b-Long.MIN_VALUE
    return aFixed.compareTo(bFixed)
}

internal fun toUnsignedString(value:Long,radix:Int):String{
    if(value>=0){
        return value.toString(radix)
    }

    // Negative values: divide the halved value to get the quotient without
    // overflow, then correct it by the remainder.
    val div=radix.toLong()
    // ushr 1 clears the sign bit, so signed division is exact.
    val x2=(value ushr 1)/div
    val quotient=x2 shl 1
    val rem=value-quotient*div
    val remainder:Long
    val extra:Long
    // Remainder is below twice radix, so one correction step suffices.
    if(rem>=div){
        extra=1L
        remainder=rem-div
    }else{
        extra=0L
        remainder=rem
    }
    return (quotient+extra).toString(radix)+ remainder.toString(radix)
}
