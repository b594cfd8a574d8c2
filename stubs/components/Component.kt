// Stand-in for Firebase components: marker of a component
package components

interface Component
